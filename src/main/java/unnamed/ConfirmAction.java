/*
 * A value-type confirmation event that wraps a ConfirmTransferInput; its equality, hash and text
 * all come from that input.
 */
package unnamed;

public final class ConfirmAction implements ConfirmFlowEvent {
    public final ConfirmTransferInput input;

    public ConfirmAction(ConfirmTransferInput confirmTransferInput) {
        this.input = confirmTransferInput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConfirmAction)) {
                return false;
            }
            // input must be non-null, since equals and hashCode call it directly.
            if (!this.input.equals(((ConfirmAction) obj).input)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "Confirm(input=" + this.input + ")";
    }
}
