/*
 * Forwards a ping outcome for the one stored pairing ping listener to the pairing protocol and
 * returns what the protocol call returns. Type 0 treats the argument as a success string for
 * onPingSuccess; any other type casts it to a Throwable for onPingError.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.valtatix.android.Core;
import com.valtatix.android.pairing.client.PairingProtocol;

public final class PairingPingCallback implements Function1 {
    public final byte type;
    public final Core.Listeners.PairingPing ping;

    public PairingPingCallback(Core.Listeners.PairingPing ping, byte b) {
        this.type = b;
        this.ping = ping;
    }

    @Override
    public final Object invoke(Object p0) {
        byte t = this.type;
        Core.Listeners.PairingPing ping = this.ping;
        switch (t) {
            case 0: {
                String it = (String) p0;
                return PairingProtocol.onPingSuccess(ping, it);
            }
            default: {
                Throwable error = (Throwable) p0;
                return PairingProtocol.onPingError(ping, error);
            }
        }
    }
}
