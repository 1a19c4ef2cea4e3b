/*
 * Wraps the stored composable content in one of three bodies chosen by the variant byte: a
 * row-scope body, an image tile, and a banner slot that only null-checks the banner. Each body
 * reads the changed bit mask passed as the third argument. It then either runs or asks the
 * composer to skip to the group end.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import uniffi.gemstone.Banner;

public final class ComposableAction implements Function3 {
    public final byte variant;
    public final ComposableLambda content;

    public ComposableAction(ComposableLambda content, byte variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                rowScope.getClass();
                // When bits 1 and 2 are both clear, the scope's change state is unknown. It is
                // then recorded as 4 when the composer reports a change, and 2 otherwise.
                if ((i & 6) == 0) {
                    i |= composer.changed(rowScope) ? 4 : 2;
                }
                // The body may be skipped only when the masked bits equal 18; bit 0 is passed
                // along separately as the second argument.
                if (composer.shouldExecute((i & 19) != 18, i & 1)) {
                    // Only bits 1 to 3, the scope's change state, are passed on to the content.
                    this.content.invoke(rowScope, composer, Integer.valueOf(i & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                SubcomposeAsyncImageScope tile = (SubcomposeAsyncImageScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = (Integer) obj3;
                if ((i2 & 6) == 0) {
                    i2 |= composer2.changed(tile) ? 4 : 2;
                }
                if (composer2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                    // The painter state is read through StateCollectors.collectAsState, and its
                    // current value decides which branch runs.
                    AsyncImagePainter.State imageState = (AsyncImagePainter.State) StateCollectors.collectAsState(tile.getPainter().getState(), composer2).getValue();
                    // While loading, the caller's content is shown with bit 64 added to the mask.
                    // After that group closes, a second group is opened for the closing call
                    // below.
                    if (imageState instanceof AsyncImagePainter.State.Loading) {
                        composer2.startReplaceGroup(1576397282);
                        this.content.invoke(tile, imageState, composer2, Integer.valueOf((i2 & 14) | 64));
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(1624022037);
                    } else {
                        // Success and Empty each open and close an empty marker group, and Error
                        // has none. All three then draw the image content, while any other state
                        // fails.
                        if (imageState instanceof AsyncImagePainter.State.Success) {
                            composer2.startReplaceGroup(1623788917);
                            composer2.endReplaceGroup();
                        } else if (imageState instanceof AsyncImagePainter.State.Empty) {
                            composer2.startReplaceGroup(1623876213);
                            composer2.endReplaceGroup();
                        } else if (!(imageState instanceof AsyncImagePainter.State.Error)) {
                            Fail.fail();
                            return null;
                        }
                        composer2.startReplaceGroup(1576407562);
                        SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(tile, null, null, null, null, null, 0.0f, null, false, composer2, i2 & 14, 510);
                    }
                    // Closes whichever group the chosen branch left open, so every branch leaves
                    // the group stack balanced.
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Banner banner = (Banner) obj;
                Composer composer3 = (Composer) obj2;
                int i3 = (Integer) obj3;
                banner.getClass();
                // This body tests mask 17 against 16, and the content receives a changed value of
                // 0.
                if (composer3.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    this.content.invoke(composer3, Integer.valueOf(0));
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
