/*
 * Member scope for a deserialized class. The base class receives the class proto's function,
 * property and type alias lists plus the nested class names. This subclass adds what comes from
 * supertypes, enum entries and additional class parts. Two lazy values built on the components'
 * storage manager hold all descriptors and the supertypes. Lookups by name first record the
 * lookup, then consult the enum entry cache or defer to the base scope. Inherited functions and
 * properties are gathered from each supertype's member scope and passed with the declared ones to
 * the override resolver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class LazyClassMemberScope extends MemberScopeBase {
    public final DeserializedClass classDescriptor;
    public final TypeRefiner typeRefiner;
    public final LazyValue allDescriptors;
    public final LazyValue supertypes;

    public LazyClassMemberScope(DeserializedClass descriptor, TypeRefiner refiner) {
        // The three proto lists are null-checked before they reach the base constructor. Nested
        // class names are resolved eagerly and handed to the base inside a NamesLambda.
        super(descriptor.context, Objects.requireNonNull(descriptor.classProto.functionList), Objects.requireNonNull(descriptor.classProto.propertyList), Objects.requireNonNull(descriptor.classProto.typeAliasList), new NamesLambda(nestedClassNames(descriptor), (byte) 0));
        this.classDescriptor = descriptor;
        ScopeContext scopeContext = descriptor.context;
        DeserializationComponents components = (DeserializationComponents) scopeContext.components;
        this.typeRefiner = refiner;
        LockedStorage storageManager = components.storageManager;
        // The ScopeLambda variant byte selects the computation: 0 feeds allDescriptors and 1 feeds
        // supertypes. Both are wrapped with the components' storage manager.
        ScopeLambda descriptorsLambda = new ScopeLambda(this, (byte) 0);
        storageManager.getClass();
        this.allDescriptors = new LazyValue(storageManager, descriptorsLambda);
        LockedStorage storageManager2 = components.storageManager;
        ScopeLambda supertypesLambda = new ScopeLambda(this, (byte) 1);
        storageManager2.getClass();
        this.supertypes = new LazyValue(storageManager2, supertypesLambda);
    }

    /**
     * Maps each integer index in the proto's nested class name list to a Name through the
     * context's name resolver, keeping list order. An empty proto list gives an empty ArrayList.
     */
    private static ArrayList nestedClassNames(DeserializedClass descriptor) {
        Iterable iterable = descriptor.classProto.nestedClassNameList;
        iterable.getClass();
        NameResolver nameResolver = (NameResolver) descriptor.context.nameResolver;
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(NameResolvers.getName(nameResolver, ((Number) it.next()).intValue()));
        }
        return arrayList;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // Beyond the null check on kindFilter, both filters are ignored. Every call returns the
        // same collection held by allDescriptors.
        return (Collection) this.allDescriptors.invoke();
    }

    @Override
    public final Collection getContributedVariables(Name name, int from) {
        name.getClass();
        // A from value of 0 is rejected with a NullPointerException via throw null, before
        // anything is recorded.
        if (from == 0) {
            throw null;
        }
        recordLookup(name, from);
        return super.getContributedVariables(name, from);
    }

    @Override
    public final ClassDescriptor getContributedClassifier(Name name, int from) {
        name.getClass();
        if (from == 0) {
            throw null;
        }
        recordLookup(name, from);
        // Enum entries take precedence: a name found through the cached entry lookup is returned
        // without consulting the base scope. A class without enum entries goes straight to the
        // base.
        PerpetualPriceSource enumEntries = this.classDescriptor.enumEntries;
        if (enumEntries != null) {
            QueryResult2 entry = (QueryResult2) ((CachedFunction) enumEntries.entryLookup).invoke(name);
            if (entry != null) {
                return entry;
            }
        }
        return super.getContributedClassifier(name, from);
    }

    @Override
    public final Collection getContributedFunctions(Name name, int from) {
        name.getClass();
        if (from == 0) {
            throw null;
        }
        recordLookup(name, from);
        return super.getContributedFunctions(name, from);
    }

    @Override
    public final void addEnumEntries(ArrayList result, Function1 nameFilter) {
        Collection collection = null;
        PerpetualPriceSource enumEntries = this.classDescriptor.enumEntries;
        if (enumEntries != null) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) enumEntries.entriesByName;
            collection = new ArrayList();
            for (Name name : (Iterable<Name>) linkedHashMap.keySet()) {
                name.getClass();
                QueryResult2 queryResult2 = (QueryResult2) ((CachedFunction) enumEntries.entryLookup).invoke(name);
                if (queryResult2 != null) {
                    collection.add(queryResult2);
                }
            }
        }
        if (collection == null) {
            collection = EmptyList.INSTANCE;
        }
        result.addAll(collection);
    }

    @Override
    public final void computeNonDeclaredFunctions(Name name, ArrayList arrayList) {
        ArrayList result = new ArrayList();
        for (TypeElement supertype : (Collection<TypeElement>) this.supertypes.invoke()) {
            // Collects every function with this name from each supertype's scope, in supertype
            // order, as the inherited candidates.
            result.addAll(supertype.getMemberScope().getContributedFunctions(name, 12));
        }
        ScopeContext scopeContext = this.context;
        // Functions from additional class parts are appended to the caller's list before it is
        // copied, so the declared copy includes them.
        arrayList.addAll(((DeserializationComponents) scopeContext.components).additionalClassPartsProvider.getFunctions(name, this.classDescriptor));
        ArrayList result2 = new ArrayList(arrayList);
        OverrideResolver overrideResolver = ((TypeCheckerImpl) ((DeserializationComponents) scopeContext.components).typeChecker).overridingUtil;
        OverrideLambda processor = new OverrideLambda(arrayList, (byte) 0);
        // The resolver reads the inherited list and a copy of the caller's list as declared
        // members, while the processor wraps the original list. Later changes to the original
        // therefore do not alter the resolver's input.
        overrideResolver.generateOverrides(name, result, result2, this.classDescriptor, processor);
    }

    @Override
    public final void computeNonDeclaredProperties(Name name, ArrayList arrayList) {
        ArrayList result = new ArrayList();
        for (TypeElement supertype : (Collection<TypeElement>) this.supertypes.invoke()) {
            result.addAll(supertype.getMemberScope().getContributedVariables(name, 12));
        }
        // Same flow as for functions, but with variables and without additional class parts.
        ArrayList result2 = new ArrayList(arrayList);
        OverrideResolver overrideResolver = ((TypeCheckerImpl) ((DeserializationComponents) context.components).typeChecker).overridingUtil;
        OverrideLambda processor = new OverrideLambda(arrayList, (byte) 0);
        overrideResolver.generateOverrides(name, result, result2, this.classDescriptor, processor);
    }

    @Override
    public final AccountQuery createClassId(Name name) {
        name.getClass();
        return this.classDescriptor.classId.createNestedClassId(name);
    }

    @Override
    public final Set getNonDeclaredClassifierNames() {
        Iterable iterable = this.classDescriptor.typeConstructor.getSupertypes();
        LinkedHashSet result = new LinkedHashSet();
        for (TypeElement supertype : (Iterable<TypeElement>) iterable) {
            Iterable iterable2 = (Iterable) supertype.getMemberScope().getClassifierNames();
            // If any supertype cannot list its classifier names, the whole result is null, even
            // when earlier supertypes already added names.
            if (iterable2 == null) {
                return null;
            }
            CollectionsExt.addAll(result, iterable2);
        }
        return result;
    }

    @Override
    public final Set getNonDeclaredFunctionNames() {
        DeserializedClass descriptor = this.classDescriptor;
        Iterable iterable = descriptor.typeConstructor.getSupertypes();
        LinkedHashSet result = new LinkedHashSet();
        for (TypeElement supertype : (Iterable<TypeElement>) iterable) {
            CollectionsExt.addAll(result, (Iterable) supertype.getMemberScope().getFunctionNames());
        }
        // Names from additional class parts are merged in; the LinkedHashSet drops duplicates and
        // keeps first-seen order.
        Set linkedHashSet = ((DeserializationComponents) context.components).additionalClassPartsProvider.getFunctionNames(descriptor);
        result.addAll(linkedHashSet);
        return result;
    }

    @Override
    public final Set getNonDeclaredVariableNames() {
        Iterable iterable = this.classDescriptor.typeConstructor.getSupertypes();
        LinkedHashSet result = new LinkedHashSet();
        for (TypeElement supertype : (Iterable<TypeElement>) iterable) {
            CollectionsExt.addAll(result, (Iterable) supertype.getMemberScope().getVariableNames());
        }
        return result;
    }

    @Override
    public final boolean isDeclaredFunctionAvailable(ComposableNodeCopy receiver) {
        return ((DeserializationComponents) context.components).platformFilter.isFunctionAvailable(this.classDescriptor, receiver);
    }

    /**
     * Rejects a null name and a from value of 0 (with a NullPointerException). The lookup tracker
     * and class descriptor are only touched by null checks, so nothing is stored.
     */
    public final void recordLookup(Name name, int from) {
        name.getClass();
        if (from == 0) {
            throw null;
        }
        ((DeserializationComponents) context.components).lookupTracker.getClass();
        if (from == 0) {
            throw null;
        }
        this.classDescriptor.getClass();
    }
}
