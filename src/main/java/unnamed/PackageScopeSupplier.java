/*
 * Supplies lazily computed values for a LazyPackageViewDescriptorImpl, with kind choosing which
 * value invoke builds. Kinds 0 and 1 both ask the module's package fragment provider for the
 * fragments of the view's FqName. Kind 0 uses packageFragments, and kind 1 fills a fresh list with
 * collectPackageFragmentsOptimizedIfPossible. Any other kind builds the view's member scope from
 * its emptiness and fragments.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SubpackagesScope;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class PackageScopeSupplier extends Lambda implements Function0 {
    public final byte kind;
    public final LazyPackageViewDescriptorImpl owner;

    public PackageScopeSupplier(LazyPackageViewDescriptorImpl owner, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LazyPackageViewDescriptorImpl view = this.owner;
        switch (this.kind) {
            case 0: {
                ModuleDescriptorImpl module = view.getModule();
                // The module is validated before its fragment provider is read, in both
                // fragment-listing branches.
                module.assertValid();
                return PackageFragmentProviderKt.packageFragments(module.getPackageFragmentProvider(), view.getFqName());
            }
            case 1: {
                ModuleDescriptorImpl module = view.getModule();
                module.assertValid();
                PackageFragmentProvider provider = module.getPackageFragmentProvider();
                FqName name = view.getFqName();
                // getClass() on provider and name throws NullPointerException early if either is
                // null.
                provider.getClass();
                name.getClass();
                ArrayList fragments = new ArrayList<>();
                PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(provider, name, fragments);
                return fragments;
            }
            default: {
                // The view's empty and fragments lazies are private to LazyPackageViewDescriptorImpl:
                // they are read through isEmpty() and getFragments().
                boolean isEmpty = view.isEmpty();
                FqName name = view.getFqName();
                ModuleDescriptorImpl module = view.getModule();
                MemberScope scope;
                // An empty view gets MemberScope.Empty. Otherwise every fragment's member scope is
                // chained in fragment order, with a SubpackagesScope for the name appended last.
                if (isEmpty) {
                    scope = MemberScope.Empty.INSTANCE;
                } else {
                    Iterable fragments = view.getFragments();
                    ArrayList memberScopes = new ArrayList<>(CollectionUtils2.sizeOrDefault(fragments, 10));
                    for (PackageFragmentDescriptor fragment : (Iterable<PackageFragmentDescriptor>) fragments) {
                        memberScopes.add(fragment.getMemberScope());
                    }
                    ArrayList scopes = CollectionJoiner.plus(memberScopes, new SubpackagesScope(module, name));
                    scope = ChainedMemberScope.Companion.create("package view scope for " + name + " in " + module.getName(), scopes);
                }
                return scope;
            }
        }
    }
}
