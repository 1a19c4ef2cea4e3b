/*
 * Names a class by its package name and its name within that package, and compares, hashes and
 * prints as that pair.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;

public final class ClassRef {
    public final FqName classId;
    public final Name relativeName;

    static {
        FqName.Companion.topLevel(SpecialNames.LOCAL);
    }

    public ClassRef(FqName fqName, Name relativeName) {
        // Only the package name is checked here; a null relative name is kept and makes equals,
        // hashCode and toString throw.
        Objects.requireNonNull(fqName);
        this.classId = fqName;
        this.relativeName = relativeName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassRef)) {
            return false;
        }
        ClassRef classRef = (ClassRef) obj;
        return this.classId.equals(classRef.classId) && this.relativeName.equals(classRef.relativeName);
    }

    @Override
    public final int hashCode() {
        // The result is (relativeName hash + classId hash × 961) × 31; with hashes 2 and 1 that is
        // (2 + 961) × 31 = 29853.
        return (this.relativeName.hashCode() + (this.classId.hashCode() * 961)) * 31;
    }

    @Override
    public final String toString() {
        // Dots in the package become slashes, so package a.b and name C print as a/b/C.
        return Objects.requireNonNull(this.classId.asString().replace('.', '/')) + "/" + this.relativeName;
    }
}
