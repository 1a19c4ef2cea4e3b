/*
 * Deferred factory call on a PairingController: each time invoke runs, kind 0 creates the
 * protocol, 1 the engine, and any other byte the metadata storage.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.valtatix.android.pairing.handler.PairingController;

public final class PairingAction implements Function0 {

    public final byte kind;
    public final PairingController controller;

    public PairingAction(PairingController pairingController, byte b) {
        this.kind = b;
        this.controller = pairingController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PairingController.createProtocol(this.controller);
            case 1:
                return PairingController.createEngine(this.controller);
            default:
                return PairingController.createMetadataStorage(this.controller);
        }
    }
}
