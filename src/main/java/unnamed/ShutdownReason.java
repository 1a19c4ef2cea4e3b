/*
 * Value object pairing an integer close code with a reason text, with equality, hashing and a
 * readable form over both fields; NORMAL_CLOSURE is the shared instance for code 1000.
 */
package unnamed;

public final class ShutdownReason {

    public final int code;
    public final String reason;

    public ShutdownReason(int value, String text) {
        // A null reason is rejected with NullPointerException, which lets hashCode call
        // reason.hashCode without a check.
        text.getClass();
        this.code = value;
        this.reason = text;
    }

    public static final ShutdownReason NORMAL_CLOSURE = new ShutdownReason(1000, "Normal closure");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShutdownReason that)) {
            return false;
        } else {
            if (code != that.code) {
                return false;
            } else {
                if (!Objects2.areEqual(reason, that.reason)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int codeHash = Integer.hashCode(code);
        int textHash = reason.hashCode();
        // Code 1000 contributes 1000 * 31 = 31000, and the reason's hash is added to that.
        return codeHash * 31 + textHash;
    }

    @Override
    public final String toString() {
        // Yields text such as ShutdownReason(code=1000, reason=Normal closure), with appendClosing
        // given the reason and the closing parenthesis.
        StringBuilder builder = new StringBuilder("ShutdownReason(code=");
        builder.append(code);
        builder.append(", reason=");
        String reasonText = reason;
        return AppendFields.appendClosing(builder, reasonText, ')');
    }
}
