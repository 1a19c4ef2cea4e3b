/*
 * Base type whose isSupported reports false unless a subclass overrides it.
 */
package unnamed;

public abstract class OptionalFeature {
    public boolean isSupported() {
        return false;
    }
}
