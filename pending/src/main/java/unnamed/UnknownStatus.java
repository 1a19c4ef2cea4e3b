package unnamed;

/**
 * Status with the text "unknown" and no direct flag, shared through UNKNOWN.
 */
public final class UnknownStatus extends StatusBase {
    public static final UnknownStatus UNKNOWN = new UnknownStatus("unknown", false);

    public UnknownStatus(String status, boolean isDirect) {
        super(status, isDirect);
    }
}
