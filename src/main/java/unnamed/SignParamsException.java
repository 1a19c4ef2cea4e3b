/*
 * Exception whose message depends on a byte: 1 gives the expired-request message, and any other
 * value gives the invalid-params one.
 */
package unnamed;

import com.valtatix.android.internal.common.exception.WalletConnectException;

public final class SignParamsException extends WalletConnectException {
    public SignParamsException(byte b) {
        super(b == 1 ? "Missing session authenticate request, expired" : "Invalid Sign params type");
    }
}
