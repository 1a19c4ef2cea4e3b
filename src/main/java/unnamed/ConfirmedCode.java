package unnamed;

/**
 * The state once a Confirm code has come in: the code, kept for the rest of the flow.
 */
public final class ConfirmedCode implements CodeState {
    public final String code;

    public ConfirmedCode(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ConfirmedCode && this.code.equals(((ConfirmedCode) other).code));
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmedCode(code=" + this.code + ")";
    }
}
