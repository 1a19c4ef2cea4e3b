package unnamed;

public final class ToastMessage2 implements SnackMessage {
    public final String message;
    public final int id;

    public ToastMessage2(String message, int id) {
        this.message = message;
        this.id = id;
    }

    @Override
    public final String getAction() {
        // No action button; the message is always short and never persistent.
        return null;
    }

    @Override
    public final MessageDuration getDuration() {
        return MessageDuration.Short;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }
}
