/*
 * Composable lambda taking a scope, the Composer and a flags int, and drawing a captured
 * GemAssetItemRow in one of four ways chosen by kind: kind 0 draws only its icon, kind 1 draws the
 * row when present and then a spacer, kind 2 draws it with ButtonSize.First, and any other kind
 * draws it with ButtonSize.Single.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import uniffi.gemstone.GemAssetItemRow;

public final class AssetItemContent implements Function3 {
    /**
     * Values other than 0, 1 and 2 all select the Single-size row.
     */
    public final byte kind;
    public final GemAssetItemRow row;

    public AssetItemContent(GemAssetItemRow row, byte b) {
        this.kind = b;
        this.row = row;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                RowScope imageScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The first argument is false only when the flag bits under mask 17 are exactly
                // 16, e.g. 16 gives false while 0 or 17 give true; when shouldExecute says no, the
                // group is skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TransactionRowParts.AssetIcon(this.row.getIcon(), 0.0f, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    GemAssetItemRow assetRow = this.row;
                    // A null row still opens a group, under a different key than the non-null
                    // branch, so the two branches keep separate slots and the spacer below is
                    // emitted either way.
                    if (assetRow == null) {
                        composer2.startReplaceGroup(-1310971762);
                    } else {
                        composer2.startReplaceGroup(-1310971761);
                        AssetRowComponents.AssetItemRow(assetRow, ButtonSize.Single, null, false, null, null, composer2, 48, 60);
                    }
                    composer2.endReplaceGroup();
                    ComposeRuntime.Spacer(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Unlike kind 1, there is no null check and no spacer after the row.
                    AssetRowComponents.AssetItemRow(this.row, ButtonSize.First, null, false, null, null, composer3, 48, 60);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    AssetRowComponents.AssetItemRow(this.row, ButtonSize.Single, null, false, null, null, composer4, 48, 60);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
