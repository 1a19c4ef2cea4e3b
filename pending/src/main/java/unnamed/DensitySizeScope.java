package unnamed;

/**
 * Exposes density, layout direction and size for drawing or layout.
 */
public interface DensitySizeScope {
    fo2 getDensity();

    o95 getLayoutDirection();

    long getSize();
}
