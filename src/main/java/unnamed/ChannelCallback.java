/*
 * Zero-argument callback that calls onConfirm on its handler when mode is 0 and onCancel for any
 * other mode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final
class ChannelCallback
implements Function0 {
    public final byte mode;
    public final CallbackHandler callback;

    public ChannelCallback(CallbackHandler callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        CallbackHandler callbackHandler = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            default: {
                callbackHandler.onCancel();
                return unit;
            }
            // Mode 0 leaves the switch and reaches the confirm call below.
            case 0: 
        }
        callbackHandler.onConfirm();
        return unit;
    }
}
