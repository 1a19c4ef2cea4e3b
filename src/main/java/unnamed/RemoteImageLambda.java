/*
 * Restart block for a remote image. It holds the image data, size, placeholder text and modifier
 * from the first call. When Compose calls it back, it calls AssetIconKt.RemoteImage again with
 * them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of AssetIconKt.RemoteImage with its arguments. */
public final class RemoteImageLambda implements Function2 {
    public final Object data;
    public final float size;
    public final String placeholder;
    public final Modifier modifier;
    public final int changed;

    public RemoteImageLambda(Object data, float size, String placeholder, Modifier modifier, int changed) {
        this.data = data;
        this.size = size;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. The flags are the saved changed word with bit 0 set, so
        // the restarted call is forced to run.
        AssetIconKt.RemoteImage(this.data, this.size, this.placeholder, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
