package unnamed;

/**
 * Fully qualified name of the PlatformDependent annotation.
 */
public abstract class PlatformDependentNames {
    public static final FqName PLATFORM_DEPENDENT = new FqName("kotlin.internal.PlatformDependent");
}
