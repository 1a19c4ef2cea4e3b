/*
 * A Function2 used as a composable call. invoke takes its first argument as the Composer and
 * unboxes the second as an Integer without using its value. It then calls Disposables.render with
 * the stored GemBannerRow, the four callbacks, the mask with bit 0 set (converted by Bits.toBits),
 * and the codes byte, and returns Unit.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import uniffi.gemstone.GemBannerRow;

public final class BannerRowInvoker implements Function2 {
    public final GemBannerRow argument;
    public final byte kind;
    public final Function1 primary;
    public final Function1 secondary;
    public final Function0 tertiary;
    public final Function0 quaternary;
    public final short mask;
    public final byte codes;

    public BannerRowInvoker(GemBannerRow gemBannerRow, Function1 primary, Function1 secondary, Function0 tertiary, Function0 quaternary, int i, int i2, byte b) {
        this.kind = b;
        this.argument = gemBannerRow;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        // Both ints are narrowed, so values out of range wrap around. Example: i = 70000 is stored
        // as 4464 and i2 = 300 as 44.
        this.mask = (short) i;
        this.codes = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.mask;
        switch (b) {
        }
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on. Example: a mask of 6 is passed on as 7.
        Disposables.render(this.argument, this.primary, this.secondary, this.tertiary, this.quaternary, composer, Bits.toBits(i | 1), this.codes);
        return unit;
    }
}
