/*
 * Adapts a composable lambda that takes nine values into a Function2 of (Composer, changed) by
 * storing the values and forwarding them together with the composer.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeCallAction implements Function2 {
    public final ComposableLambda host;
    public final Long id;
    public final String title;
    public final Long timeout;
    public final String label;
    public final String tag;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    public final Object argument4;
    public final int flags;

    public ComposeCallAction(ComposableLambda host, Long id, String title, Long timeout, String label, String tag, Object argument1, Object argument2, Object argument3, Object argument4,
            int i) {
        this.host = host;
        this.id = id;
        this.title = title;
        this.timeout = timeout;
        this.label = label;
        this.tag = tag;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.argument4 = argument4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The changed value comes only from the stored flags via Bits.bitsFor, with bit 0 set; the
        // second argument passed to invoke is ignored.
        int changed = Bits.bitsFor(this.flags) | 1;
        host.invoke(id, title, timeout, label, tag, argument1, argument2, argument3, argument4, composer, changed);
        // Returns Unit because a Kotlin Function2 must return a value.
        return Unit.INSTANCE;
    }
}
