package unnamed;

/**
 * The result passed to ResultCallback2.onResult.
 */
public interface CallbackResult {
}
