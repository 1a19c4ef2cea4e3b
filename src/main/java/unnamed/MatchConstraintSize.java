package unnamed;

/**
 * A dimension that fills the space the parent gives.
 */
public final class MatchConstraintSize extends SizeSpec {
    public static final MatchConstraintSize INSTANCE = new MatchConstraintSize();
}
