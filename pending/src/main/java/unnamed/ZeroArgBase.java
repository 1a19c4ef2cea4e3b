package unnamed;

/**
 * Base type whose constructor always passes 0 as the parent's argument.
 */
public abstract class ZeroArgBase extends StringUtils {
    public ZeroArgBase() {
        super(0);
    }
}
