/*
 * Answers class lookups for one synthetic class, the cloneable name in the built-ins package. Its
 * descriptor is created lazily through the storage manager, and the static delegates entry is the
 * key used to read that lazy value. loadAsset, listEntries and isSupported all match against the
 * static package, short name and class id derived from Currency2.CLONEABLE_NAME.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public final class LazyCloneableScope implements QueryProvider {
    public static final AccountQuery cloneableClassId;
    public static final PackageName cloneablePackage;
    public static final ShortName cloneableClassName;
    public static final PlatformHelper platformHelper;
    public static final PropertyDelegate[] delegates;
    public final Function1 containingDeclarationFactory;
    public final ModuleDescriptorRef moduleDescriptor;
    public final LazyValue cloneableLazy;

    static {
        ReflectionFactory factory = Reflection.factory;
        KClassRef kClass = factory.getOrCreateKotlinClass(LazyCloneableScope.class);
        // This property reference is what getDelegateValue uses to read cloneableLazy; its name
        // and signature describe a getCloneable property.
        delegates = new PropertyDelegate[]{factory.property1(new PropertyReference(kClass, "cloneable", "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;"))};
        platformHelper = new PlatformHelper((byte) 28);
        cloneablePackage = BuiltInPackages.BUILT_INS;
        QualifiedName syntheticCloneableFqName = Currency2.CLONEABLE_NAME;
        ShortName shortName = syntheticCloneableFqName.shortName();
        shortName.getClass();
        cloneableClassName = shortName;
        // The class id is the top-level form of the safe fully qualified name, so loadAsset
        // matches only that exact id.
        AccountQuery accountQuery = AccountQuery.topLevel(syntheticCloneableFqName.toSafe());
        cloneableClassId = accountQuery;
    }

    public LazyCloneableScope(StorageManager storageManager, ModuleDescriptorRef moduleDescriptor) {
        ContainerLambdas emptyScope = ContainerLambdas.DEFAULT;
        this.moduleDescriptor = moduleDescriptor;
        this.containingDeclarationFactory = emptyScope;
        // The factory receives this instance, and the lazy value defers creating the descriptor
        // until its first read, so moduleDescriptor is already set by then.
        ScopeLambda cloneableFactory = new ScopeLambda(this, storageManager, (byte) 5);
        this.cloneableLazy = new LazyValue(storageManager, cloneableFactory);
    }

    @Override
    public final ClassifierRef loadAsset(AccountQuery query) {
        query.getClass();
        // Any other class id returns null rather than throwing.
        if (query.equals(cloneableClassId)) {
            return (CloneableDescriptor) LazyValues.getDelegateValue(this.cloneableLazy, delegates[0]);
        }
        return null;
    }

    @Override
    public final Collection listEntries(PackageName packageName) {
        packageName.getClass();
        // Other packages get the shared QueryOptions.EMPTY; the built-ins package gets a set with
        // just the lazily created descriptor.
        if (packageName.equals(cloneablePackage)) {
            return (Collection) TransactionHelper.setOf((CloneableDescriptor) LazyValues.getDelegateValue(this.cloneableLazy, delegates[0]));
        }
        return QueryOptions.EMPTY;
    }

    @Override
    public final boolean isSupported(PackageName packageName, ShortName name) {
        packageName.getClass();
        name.getClass();
        // Both the name and the package must match; the name alone is not enough.
        return name.equals(cloneableClassName) && packageName.equals(cloneablePackage);
    }
}
