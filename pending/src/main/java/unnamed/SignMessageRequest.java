/*
 * A sign action that wraps one WalletConnect message params object and supplies equals, hashCode
 * and toString over it.
 */
package unnamed;

public final class SignMessageRequest implements SignAction {

    public final WalletConnectMessageParams request;

    public SignMessageRequest(WalletConnectMessageParams walletConnectMessageParams) {
        this.request = walletConnectMessageParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignMessageRequest)) {
            return false;
        }
        // Compares the wrapped requests by reference, so wrappers around two distinct but equal
        // params objects are unequal.
        return this.request == ((SignMessageRequest) obj).request;
    }

    public final int hashCode() {
        // A null request makes this throw NullPointerException.
        return this.request.hashCode();
    }

    public final String toString() {
        return "SignMessage(request=" + this.request + ")";
    }
}
