/*
 * Restart lambda for the candle tooltip composable. When invoked with a composer, it calls
 * candleTooltip again with the captured scope, visibility flag, tooltip and enabled flag, then
 * returns Unit.
 */
package unnamed;


import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import uniffi.gemstone.GemCandleTooltip;

public final class CandleTooltipContent implements Function2 {
    public final GemCandleTooltip tooltip;
    public final BoxScope merger;
    public final boolean visible;
    public final boolean enabled;
    public final int changedFlags;

    public CandleTooltipContent(BoxScope merger, boolean z, GemCandleTooltip gemCandleTooltip, boolean z2, int i) {
        this.merger = merger;
        this.visible = z;
        this.tooltip = gemCandleTooltip;
        this.enabled = z2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the captured flags before they are adjusted; e.g. captured 6
        // becomes 7. The int passed to invoke is read but does not affect the flags.
        int changed = Bits.updateChangedFlags(this.changedFlags | 1);
        BoxScope merger = this.merger;
        boolean z = this.visible;
        GemCandleTooltip gemCandleTooltip = this.tooltip;
        boolean z2 = this.enabled;
        CameraLog.candleTooltip(merger, z, gemCandleTooltip, z2, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
