/*
 * Supplier that, on each invoke, calls one of three static factories on the captured protocol,
 * chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.valtatix.android.pairing.client.PairingProtocol;

public final class PairingValueProvider implements Function0 {
    public final byte kind;
    public final PairingProtocol protocol;

    public PairingValueProvider(PairingProtocol protocol, byte kind) {
        this.kind = kind;
        this.protocol = protocol;
    }

    @Override
    public Object invoke() {
        byte b = this.kind;
        PairingProtocol protocol = this.protocol;
        // 0 builds the pairing engine, 1 the relay client and any other value the logger; each
        // invoke calls the factory again.
        switch (b) {
            case 0:
                return PairingProtocol.createPairingEngine(protocol);
            case 1:
                return PairingProtocol.createRelayClient(protocol);
            default:
                return PairingProtocol.createLogger(protocol);
        }
    }
}
