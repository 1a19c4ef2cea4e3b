/*
 * Compose callback that redraws through Renderer.draw with the stored recipient and call, taking
 * the Composer from its first argument and forcing bit 0 of the changed flags before
 * Bits.updateFlags. kind only selects a branch in invoke.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchInvoker implements Function2 {
    public final long call;
    public final byte kind;
    public final int changed;
    public final int recipient;

    public DispatchInvoker(final int recipient, final long call, final int changed, final byte kind) {
        this.kind = kind;
        this.recipient = recipient;
        this.call = call;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ((Integer)o2).getClass();
                // The cast of o2 to Integer throws ClassCastException for a non-Integer argument;
                // its value is otherwise unused.
                Renderer.draw(this.recipient, this.call, (Composer)o, Bits.updateFlags(this.changed | 0x1));
                return instance;
            }
            default: {
                ((Integer)o2).getClass();
                Renderer.draw(this.recipient, this.call, (Composer)o, Bits.updateFlags(this.changed | 0x1));
                return instance;
            }
        }
    }
}
