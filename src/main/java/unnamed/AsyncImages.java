package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.internal.AsyncImageState;
import kotlin.jvm.functions.Function1;

/**
 * Coil's AsyncImage over an AsyncImageState (model, image loader), as AssetIconKt.RemoteImage
 * calls it: no content description, the given transform, state callback, alignment and scale.
 */
public final class AsyncImages {
    public static final int DEFAULT_FILTER_QUALITY = CoilImages.DEFAULT_FILTER_QUALITY;

    private AsyncImages() {
    }

    public static void image(AsyncImageState state, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment,
            ContentScale contentScale, Composer composer, int changed, int defaults) {
        // The parameters are laid out differently from the caller's, so their changed bits are
        // not passed on (0: the composer compares them).
        CoilImages.asyncImage(state.getModel(), state.getImageLoader(), modifier, transform, onState, alignment, contentScale, composer, 0);
    }
}
