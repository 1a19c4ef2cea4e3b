/*
 * Wraps the leading icon slot of an asset row as a composable lambda taking a RowScope. The asset
 * is captured at construction, and the scope argument is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: the leading slot (a RowScope block) of AssetRowComponents.IconTitleRow: the asset's icon. */
public final class AssetIconLambda implements Function3 {
    public final AssetIdValue asset;
    public final byte kind;

    public AssetIconLambda(AssetIdValue asset, byte kind) {
        this.asset = asset;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Only bits 0 and 4 of the flags are read (mask 17). For example, flags 16 gives 16, so
        // the icon may skip, while flags 17 gives 17, so it must run.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            AssetRowSlots.assetIcon(this.asset, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
