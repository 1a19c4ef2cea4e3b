package unnamed;

/**
 * A widget view dimension (Glance's Dimension): a fixed size in dp, a percentage, wrap content,
 * fill the constraint, or the weighted default.
 */
public abstract class SizeSpec {
}
