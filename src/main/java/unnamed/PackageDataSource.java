/*
 * A contract for a scope that lists the names of the functions, variables and classifiers it
 * holds, and returns the descriptors it contributes for a name or a filter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

import java.util.Collection;
import java.util.Set;

public interface PackageDataSource {
    /**
     * The kind filter that accepts every descriptor kind; it can be passed as the filter to
     * getContributedFunctions.
     */
    public static final DescriptorKindFilter ALL_NAMES = DescriptorKindFilter.ALL;

    Set getFunctionNames();

    Collection getContributedFunctions(DescriptorKindFilter filter, Function1 nameFilter);

    Set getVariableNames();

    Collection getContributedVariables(Name name, int location);

    ClassDescriptor getContributedClassifier(Name name, int location);

    Set getClassifierNames();

    Collection getContributedDescriptors(Name whoFlags, int kindFilter);
}
