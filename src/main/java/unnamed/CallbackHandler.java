package unnamed;

/**
 * Receives the outcome of a confirm/cancel choice (ChannelCallback mode 0 confirms, other
 * modes cancel).
 */
public interface CallbackHandler {
    void onConfirm();

    void onCancel();
}
