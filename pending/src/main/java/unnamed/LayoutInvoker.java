/*
 * Compose callback that redraws through Objects2.draw with the stored modifier and seed, taking
 * the Composer from its first argument.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LayoutInvoker implements Function2 {
    public final long seed;
    public final Modifier source;
    public final byte changed;
    public final byte defaultFlags;

    public LayoutInvoker(final Modifier source, final long seed, final int n, final int n2) {
        this.source = source;
        this.seed = seed;
        // Both flag ints are narrowed to byte, so only their low 8 bits are kept.
        this.changed = (byte)n;
        this.defaultFlags = (byte)n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        // Bit 0 of the changed flags is forced on before Bits.updateFlags.
        Objects2.draw(this.source, this.seed, (Composer)o, Bits.updateFlags(this.changed | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
