/*
 * Supplies a two-argument composable body over a shared ImageState, and its behavior depends on
 * which constructor was used. The two-argument constructor gives mode 0, which hands the state to
 * Bits.imageStateContent. The one-argument constructor gives mode 1, which draws the state's
 * bitmap when one is present.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.graphics.Bitmap;

public final class ImageContent implements Function2 {
    /**
     * Only the constructors set this: 0 from the two-argument one and 1 from the one-argument one.
     * Any value other than 0 takes the bitmap branch in invoke.
     */
    public final byte mode;
    public final ImageState imageState;

    public ImageContent(ImageState state, int variant) {
        this.mode = (byte) 0;
        this.imageState = state;
    }

    public ImageContent(ImageState state) {
        this.mode = (byte) 1;
        this.imageState = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Composer composer = (Composer) composerArg;
        Unit unit = Unit.INSTANCE;
        ImageState state = this.imageState;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                changed.getClass();
                int flags = Bits.updateChangedFlags(9);
                Bits.imageStateContent(state, composer, flags);
                break;
            default:
                int intValue = changed;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Bitmap bitmap = state.bitmap;
                    // Null and non-null bitmaps open replace groups with different keys, so
                    // switching between them replaces the group instead of reusing slots from the
                    // other branch.
                    if (bitmap == null) {
                        composer.startReplaceGroup(1451698380);
                    } else {
                        composer.startReplaceGroup(1451698381);
                        ListComposables.bitmapImage(new BitmapImageProvider(bitmap), null, 0, composer, 48);
                    }

                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
        }

        return unit;
    }
}
