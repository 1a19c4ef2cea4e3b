/*
 * A lookup contract over Kotlin reflection descriptors: resolve a ClassDescriptor by ClassId, list
 * the entries under a package FqName, and test whether a name under a package is supported.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface QueryProvider {
   ClassDescriptor loadAsset(final ClassId query);

   Collection listEntries(final FqName key);

   boolean isSupported(final FqName key, final Name target);
}
