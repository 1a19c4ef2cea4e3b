package unnamed;

/**
 * Creates a fragment for the given theme colors.
 */
public interface FragmentFactory {
    ScreenFragment createFragment(ThemeColors colors);

    /**
     * Listed so that implementations provide a hash code.
     */
    @Override
    int hashCode();
}
