package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8 merged unrelated static helpers under this name. The library ones delegate here:
 * kotlin.jvm.internal.Intrinsics.areEqual and kotlin.collections.AbstractList's index checks. The
 * composables merged under this name are the app's and belong with their screens.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /**
     * The gap a list leaves after a lone row (AssetItemContent kind 1: the single asset row of a
     * section, then this): an outlined Spacer 16dp high. R8 put the changed flags first.
     */
    public static void Spacer(int changed, Composer composer) {
        SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16.0F), composer, 6);
    }

    /**
     * The app's adaptive dimension (dp as a float): [regular] on a window at least 600dp wide,
     * [compact] on a narrower one (material's compact width class). Read during composition.
     */
    public static float dimension(float regular, float compact, Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.screenWidthDp < 600 ? compact : regular;
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkIndex(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
