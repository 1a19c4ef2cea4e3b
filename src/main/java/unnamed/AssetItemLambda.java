/*
 * Captures one AssetIconKt.AssetItem call, with its modifier and style already resolved, so that
 * call can be replayed. invoke passes its Composer argument on and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of AssetIconKt.AssetItem with the resolved modifier and style. */
public final class AssetItemLambda implements Function2 {
    public final ImageSource image;
    public final Modifier modifier;
    public final StyleKind style;
    public final float size;
    public final int changed;
    /**
     * This is the default-argument mask. It is passed back unchanged, so the rerun sees the same
     * mask as the first call.
     */
    public final int defaults;

    public AssetItemLambda(ImageSource image, Modifier modifier, StyleKind style, float size, int changed, int defaults) {
        this.image = image;
        this.modifier = modifier;
        this.style = style;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the composer argument is used. The changed bits gain bit 0 before
        // updateChangedFlags, which forces the body to run again.
        AssetIconKt.AssetItem(this.image, this.modifier, this.style, this.size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
