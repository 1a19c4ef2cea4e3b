package unnamed;

/**
 * Callback invoked with each change.
 */
public interface ChangeListener {
    void onChanged( ChangeEvent change);
}
