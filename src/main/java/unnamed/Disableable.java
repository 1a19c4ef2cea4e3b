package unnamed;

/**
 * A condition that holds something back while it is true; the splash screen stays up while the
 * activity callback reports itself disabled.
 */
public interface Disableable {
    boolean isDisabled();
}
