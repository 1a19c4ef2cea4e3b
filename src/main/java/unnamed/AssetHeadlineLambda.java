/*
 * Wraps the headline slot of an asset row as a composable lambda. The row is captured at
 * construction, and each call either draws its headline or skips it using Compose's changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemAssetItemRow;

/** Kind 1: the headline slot of AssetRowComponents.AssetItemRow (the asset's title and title extra). */
public final class AssetHeadlineLambda implements Function2 {
    public final GemAssetItemRow row;
    public final byte kind;

    public AssetHeadlineLambda(GemAssetItemRow row, byte kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // The body runs unless the low two flag bits read 2 and the composer allows skipping. It
        // passes 0 as the headline's own changed flags.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AssetRowSlots.headline(this.row, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
