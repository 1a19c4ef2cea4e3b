/*
 * Restart lambda that reruns ScrollTargetComposables.scrollTarget with a stored string, long, int
 * and byte, always passing the flags derived from 1.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScrollTargetInvoker implements Function2 {
    public final String $endpoint;
    public final long $fromDappModalSheetState;
    public final byte $size;
    public final int $walletApprovedAt;

    public ScrollTargetInvoker(String str, long j, int i, int i2, int i3) {
        this.$fromDappModalSheetState = j;
        this.$walletApprovedAt = i;
        this.$endpoint = str;
        // The last argument is narrowed to its low 8 bits, so 300 is stored as 44.
        this.$size = (byte) i3;
    }


    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changedFlags = Bits.updateChangedFlags(1);
        ScrollTargetComposables.scrollTarget(this.$endpoint, this.$fromDappModalSheetState, this.$walletApprovedAt, composer, changedFlags, this.$size);
        return Unit.INSTANCE;
    }
}
