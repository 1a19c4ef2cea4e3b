/*
 * Lazily computes one of two things from the metadata of a Kotlin class, chosen by kind. Kind 0
 * decodes the class header into ClassData, and any other kind builds, or takes from a shared
 * cache, the package scope that covers the class and, for a multifile facade, all its parts. Both
 * ask the holder's metadata provider first and return an empty result when it yields nothing.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.FunctionBase;

public final class LazyPackageFacade extends Lambda implements Function0 {
    public final byte kind;
    public final FacadeHolder owner;

    public LazyPackageFacade(FacadeHolder facadeHolder, byte b) {
        super(0);
        this.kind = b;
        this.owner = facadeHolder;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.kind;
        FacadeHolder facadeHolder = this.owner;
        switch (b) {
            case 0:
                PropertyRef property = FacadeHolder.PROPERTIES[0];
                ClassInfo classInfo = (ClassInfo) facadeHolder.metaProvider.invoke();
                // With no class info, kind 0 returns null rather than throwing.
                if (classInfo == null) {
                    return null;
                }
                ClassHeader classHeader = classInfo.header;
                String[] strArr = classHeader.data;
                String[] strArr2 = classHeader.strings;
                // Both the data and strings arrays of the header must be present; if either is
                // missing the header cannot be read and null is returned.
                if (strArr == null || strArr2 == null) {
                    return null;
                }
                // The pair gives the string table and the qualified name table, which go into
                // ClassData along with the header version.
                Pair op = NameResolver.readPair(strArr, strArr2);
                return new ClassData((StringTable) op.getFirst(), (QualifiedTable) op.getSecond(), classHeader.version);
            default:
                PropertyRef property2 = FacadeHolder.PROPERTIES[0];
                ClassInfo classInfo2 = (ClassInfo) facadeHolder.metaProvider.invoke();
                if (classInfo2 != null) {
                    PropertyRef moduleProperty = RuntimeModuleHolder.PROPERTIES[0];
                    // The module provider must return a non-null ServicePair, or the getClass call
                    // or the cast throws.
                    Object module = facadeHolder.moduleProvider.invoke();
                    module.getClass();
                    PushSubscriptionManager endpoint = ((ServicePair) module).endpoint;
                    ModuleResolver resolver = (ModuleResolver) endpoint.resolver;
                    ConcurrentHashMap cache = (ConcurrentHashMap) endpoint.cache;
                    AccountQuery fromJavaClass = ClassIds.fromJavaClass(classInfo2.klass);
                    // The cache is a ConcurrentHashMap keyed by the class id, so each class's
                    // package scope is built once and then reused.
                    Object obj = cache.get(fromJavaClass);
                    if (obj == null) {
                        FqName packageFqName = ClassIds.fromJavaClass(classInfo2.klass).getPackageFqName();
                        packageFqName.getClass();
                        ClassHeader classHeader2 = classInfo2.header;
                        List partClasses;
                        // A multifile facade lists its part classes in the header data; each name
                        // is turned into a dotted name such as a.b.C and looked up in the module,
                        // and parts that are not found are skipped.
                        if (classHeader2.kind == HeaderKind.MULTIFILE_CLASS) {
                            List partNames = null;
                            String[] data = classHeader2.data;
                            if (data != null) {
                                partNames = Arrays.asList(data);
                            }
                            // When the header data is null the part list is empty, so the facade
                            // contributes no scopes.
                            if (partNames == null) {
                                partNames = EmptyList.INSTANCE;
                            }
                            ArrayList arrayList = new ArrayList();
                            partClasses = arrayList;
                            for (Object obj2 : partNames) {
                                JvmClassName of = JvmClassName.of((String) obj2);
                                AccountQuery fromFqName = AccountQuery.fromFqName(new FqName(of.internalName.replace('/', '.')));
                                ModuleDescriptor moduleDescriptor = (ModuleDescriptor) endpoint.moduleDescriptor;
                                resolver.getContext().components.getClass();
                                ClassInfo findClass = ClassFinders.findClass(moduleDescriptor, fromFqName, JvmMetadataVersions.DEFAULT);
                                if (findClass != null) {
                                    arrayList.add(findClass);
                                }
                            }
                        } else {
                            // Any other class kind is its own single part.
                            partClasses = ListFactory.listOf(classInfo2);
                        }
                        PackageContext packageContext = new PackageContext(resolver.getContext().module, packageFqName, (byte) 0);
                        ArrayList scopes = new ArrayList();
                        for (Object part : partClasses) {
                            // createPartScope may return null for a part, and such parts add no
                            // scope to the chain.
                            PackagePartScope scope = resolver.createPartScope(packageContext, (ClassInfo) part);
                            if (scope != null) {
                                scopes.add(scope);
                            }
                        }
                        List scopeList = ListUtils.toList(scopes);
                        // The chain is labelled with the package name and the class info, and can
                        // hold zero, one or many part scopes.
                        PackageDataSource packageDataSource = ScopeChains.chain("package " + packageFqName + " (" + classInfo2 + ")", scopeList);
                        // Two threads may build the same scope at once; putIfAbsent keeps
                        // whichever one is stored first, and both callers return that stored
                        // value.
                        obj = cache.putIfAbsent(fromJavaClass, packageDataSource);
                        if (obj == null) {
                            obj = packageDataSource;
                        }
                    }
                    obj.getClass();
                    return (PackageDataSource) obj;
                }
                // A class without metadata yields the shared empty source instead of null.
                return EmptySetSource.INSTANCE;
        }
    }
}
