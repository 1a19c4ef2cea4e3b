/*
 * Interface whose only member is the shared DEFAULT_VALUES constant, fixed to
 * DefaultValues.DEFAULT.
 */
package unnamed;

public interface Defaults2 {
    public static final DefaultValues DEFAULT_VALUES = DefaultValues.DEFAULT;
}
