/*
 * Holds the arguments of one AssetIconKt.AssetIcon call so that call can run again. invoke passes
 * the Composer it is given and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemAssetIcon;

/** Restart of AssetIconKt.AssetIcon with its arguments. */
public final class AssetIconRestartLambda implements Function2 {
    public final GemAssetIcon assetIcon;
    public final float size;
    public final Modifier modifier;
    /**
     * These are the caller's changed bits as they were first passed; invoke adds bit 0 before each
     * rerun.
     */
    public final int changed;

    public AssetIconRestartLambda(GemAssetIcon assetIcon, float size, Modifier modifier, int changed) {
        this.assetIcon = assetIcon;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is not read. The stored bits with bit 0 set go through
        // updateChangedFlags, which forces the rerun instead of letting it skip on unchanged
        // arguments.
        AssetIconKt.AssetIcon(this.assetIcon, this.size, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
