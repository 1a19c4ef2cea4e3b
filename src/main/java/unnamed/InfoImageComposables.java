/*
 * Calls the info sheet's image composable through a method handle that is looked up by class name
 * and signature on first use and kept for later calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

import uniffi.gemstone.GemInfoImage;

/** InfoComposables.InfoImage (the info sheet's 120 dp image) for its restart lambda, ComposeContentLambda2 case 4. */
public final class InfoImageComposables {
    /**
     * Null until the first infoImage call; set once and reused after that.
     */
    private static MethodHandle infoImage;

    private InfoImageComposables() {
    }

    /**
     * The changed bitmask is passed through untouched, so the target sees the same recomposition
     * flags the caller received.
     */
    public static void infoImage(GemInfoImage image, Composer composer, int changed) {
        if (infoImage == null) {
            infoImage = LateComposables.bind("unnamed.InfoComposables", "InfoImage",
                    MethodType.methodType(void.class, GemInfoImage.class, Composer.class, int.class));
        }
        try {
            // invokeExact needs the call-site types to match the bound MethodType exactly, namely
            // (GemInfoImage, Composer, int) returning void, so changing either side alone breaks
            // the call at runtime.
            infoImage.invokeExact(image, composer, changed);
        } catch (Throwable e) {
            // Every Throwable, checked or not, is handed to LateComposables.rethrow, and whatever
            // that returns is thrown.
            throw LateComposables.rethrow(e);
        }
    }
}
