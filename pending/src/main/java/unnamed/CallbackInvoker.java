package unnamed;

// Invokes the callback with a value taken from the captured state; kind selects which value.
public final class CallbackInvoker implements pv3 {
    public final rv3 callback;
    public final CallbackState state;
    public final byte kind;

    @Override
    public final Object invoke() {
        dea unit = dea.a;
        byte k = this.kind;
        CallbackState receiver = this.state;
        rv3 cb = this.callback;
        switch (k) {
            case 0: {
                // kind 0 passes the held value; any other kind passes the holder itself and does
                // nothing if there is no callback.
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

    public CallbackInvoker(rv3 function1, CallbackState state, byte kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = state;
    }
}
