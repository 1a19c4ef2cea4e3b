/*
 * Invoking it passes a value from the captured state's holder to the stored callback and returns
 * Unit; kind chooses which value is passed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Invokes the callback with a value taken from the captured state; kind selects which value.
public final class CallbackInvoker implements Function0 {
    public final Function1 callback;
    public final CallbackState state;
    public final byte kind;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte k = this.kind;
        CallbackState receiver = this.state;
        Function1 cb = this.callback;
        // Kind 0 passes holder.value and calls the callback without a null check; any other kind
        // passes the whole holder and skips the call when the callback is null.
        switch (k) {
            case 0: {
                cb.invoke(receiver.holder.value);
                return unit;
            }
            default:
                if (cb != null) {
                    cb.invoke(receiver.holder);
                }
                return unit;
        }
    }

    public CallbackInvoker(Function1 function1, CallbackState state, byte kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = state;
    }
}
