package unnamed;

/**
 * A dimension that wraps the view's content.
 */
public final class WrapContentSize extends SizeSpec {
    public static final WrapContentSize INSTANCE = new WrapContentSize();
}
