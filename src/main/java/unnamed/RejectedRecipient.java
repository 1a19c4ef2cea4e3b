/*
 * Wraps a GemRecipientErrorDisplay as a rejected recipient validation, with equality, hashing and
 * text based only on that display.
 */
package unnamed;

import uniffi.gemstone.GemRecipientErrorDisplay;

public final class RejectedRecipient implements RecipientValidation {
    public final GemRecipientErrorDisplay display;

    public RejectedRecipient(GemRecipientErrorDisplay display) {
        // A null display is rejected at construction with a NullPointerException from getClass, so
        // hashCode and toString can dereference it.
        display.getClass();
        this.display = display;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RejectedRecipient)) {
            return false;
        } else {
            RejectedRecipient other = (RejectedRecipient) o;
            // Two instances are equal when their displays are equal, which agrees with hashCode
            // returning the display's hash.
            if (!Objects2.areEqual(this.display, other.display)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.display.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(display=" + this.display + ")";
    }
}
