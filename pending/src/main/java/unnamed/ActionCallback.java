/*
 * Wraps an ActionListener as a Kotlin no-argument function: each call passes the shared
 * ActionEvent.a to the listener and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionCallback implements Function0 {
    public final byte mode;
    public final ActionListener callback;

    public ActionCallback(
        ActionListener callback,
        byte mode
    ) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit u = Unit.INSTANCE;
        ActionEvent evt = ActionEvent.a;
        ActionListener cb  = this.callback;

        // Both branches call the listener the same way, so the mode byte does not change the
        // result.
        switch (b) {
            case 0:
                cb.invoke(evt);
                return u;

            default:
                cb.invoke(evt); 
                return u;
        }
    }
}
