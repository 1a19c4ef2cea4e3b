package unnamed;

import uniffi.gemstone.GemBannerRow;

public final class BannerRowInvoker implements fw3 {
    public final GemBannerRow argument;
    public final byte kind;
    public final rv3 primary;
    public final rv3 secondary;
    public final ValueProvider tertiary;
    public final ValueProvider quaternary;
    public final short mask;
    public final byte codes;

    public BannerRowInvoker(GemBannerRow gemBannerRow, rv3 primary, rv3 secondary, ValueProvider tertiary, ValueProvider quaternary, int i, int i2, byte b) {
        this.kind = b;
        this.argument = gemBannerRow;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.mask = (short) i;
        this.codes = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        dea unit = dea.a;
        int i = this.mask;
        // The switch has no cases, so every kind takes the same render path.
        switch (b) {
        }
        gy3 composer = (gy3) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the changed mask is forced on before it is passed to render.
        Disposables.render(this.argument, this.primary, this.secondary, this.tertiary, this.quaternary, composer, Bits.toBits(i | 1), this.codes);
        return unit;
    }
}
