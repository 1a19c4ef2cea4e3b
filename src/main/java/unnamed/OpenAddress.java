/*
 * Address state holding one chain address; equality and hash use only that address.
 */
package unnamed;

public final class OpenAddress implements AddressState {
    public final ChainAddress chainAddress;

    public OpenAddress(ChainAddress chainAddress) {
        this.chainAddress = chainAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAddress)) {
            return false;
        }
        // Two instances are equal exactly when their addresses are equal; a null chainAddress here
        // would throw NullPointerException.
        return this.chainAddress.equals(((OpenAddress) obj).chainAddress);
    }

    @Override
    public final int hashCode() {
        return this.chainAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenAddress(chainAddress=" + this.chainAddress + ")";
    }
}
