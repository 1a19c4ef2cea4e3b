/*
 * Cancels whichever of the two authentication cancellation signals is set and then clears it, so a
 * repeated cancelAll does nothing.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

public final class CancelSignalProvider {
    public CancellationSignal biometricSignal;
    public androidx.core.os.CancellationSignal fingerprintSignal;

    public final void cancelAll() {
        CancellationSignal biometric = this.biometricSignal;
        if (biometric != null) {
            try {
                biometric.cancel();
            } catch (NullPointerException e) {
                String message = "Got NPE while canceling biometric authentication.";
                Log.e("CancelSignalProvider", message, (Throwable) e);
            }

            this.biometricSignal = null;
        }

        androidx.core.os.CancellationSignal fingerprint = this.fingerprintSignal;
        if (fingerprint != null) {
            try {
                fingerprint.cancel();
            } catch (NullPointerException e) {
                String message = "Got NPE while canceling fingerprint authentication.";
                Log.e("CancelSignalProvider", message, (Throwable) e);
            }

            this.fingerprintSignal = null;
        }

    }
}
