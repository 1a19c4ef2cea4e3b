package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Set;

/**
 * Name-based lookups of functions, variables and classifiers in a package scope.
 */
public interface PackageDataSource {
    /**
     * Key for all names.
     */
    public static final ContextKey ALL_NAMES = ContextKey.ALL;

    Set getFunctionNames();

    Collection getContributedFunctions(KindFilter filter, Function1 nameFilter);

    Set getVariableNames();

    Collection getContributedVariables(SymbolName name, int location);

    ClassDescriptor getContributedClassifier(SymbolName name, int location);

    Set getClassifierNames();

    Collection getContributedDescriptors(SymbolName whoFlags, int kindFilter);
}
