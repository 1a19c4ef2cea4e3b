package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.FunctionBase;

public final class PackageScopeSupplier extends Lambda implements Function0 {
    public final byte kind;
    public final PackageView owner;

    public PackageScopeSupplier(PackageView owner, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind 0 and 1 both list the package fragments for this name; kind 2 builds the combined
     * scope.
     */
    @Override
    public final Object invoke() {
        PackageView view = this.owner;
        switch (this.kind) {
            case 0: {
                ModuleNode module = view.module;
                module.assertValid();
                return SharedFunctions.packageFragments((FragmentProvider) module.fragmentProvider.getValue(), view.qualifiedName);
            }
            case 1: {
                ModuleNode module = view.module;
                module.assertValid();
                FragmentProvider provider = (FragmentProvider) module.fragmentProvider.getValue();
                QualifiedName name = view.qualifiedName;
                provider.getClass();
                name.getClass();
                ArrayList fragments = new ArrayList<>();
                provider.collectPackageFragments(name, fragments);
                return fragments;
            }
            default: {
                LazyValue emptyValue = view.emptyValue;
                PropertyDelegate[] delegateProperties = PackageView.properties;
                boolean isEmpty = (Boolean) SharedOps.getValue(emptyValue, delegateProperties[1]);
                QualifiedName name = view.qualifiedName;
                ModuleNode module = view.module;
                ScopeView scope;
                // An empty package gets the empty scope and skips building the fragment list.
                if (isEmpty) {
                    scope = EmptySetSource.INSTANCE;
                } else {
                    Iterable fragments = (List) SharedOps.getValue(view.fragmentsValue, delegateProperties[0]);
                    ArrayList memberScopes = new ArrayList<>(CollectionUtils2.sizeOrDefault(fragments, 10));
                    for (PackageFragment fragment : (Iterable<PackageFragment>) fragments) {
                        memberScopes.add(fragment.memberScope());
                    }
                    // Subpackage scope is appended after all fragment member scopes, so fragment
                    // members are searched first.
                    ArrayList scopes = CollectionJoiner.plus(memberScopes, new SubpackageScope(module, name));
                    scope = SharedUtils.chainedScope("package view scope for " + name + " in " + module.getName(), scopes);
                }
                return scope;
            }
        }
    }
}
