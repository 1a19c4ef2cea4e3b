package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's modal sheet as the compiled Java calls it: eleven arguments, one changed word and the
 * default mask (R8 dropped the second changed word, which only the content slot uses). The
 * renamer named this call SheetSupport.modalSheet, Preconditions.SlippageSlider and gf3.c.
 */
public final class SheetSupport {
    private SheetSupport() {
    }

    public static void modalSheet(boolean visible, Function0 onDismiss, Modifier modifier, SheetHeight height, long containerColor, Object slot5, String title, Object slot7, Function2 actions, Function2 titleContent, Function3 content, Composer composer, int changed, int defaults) {
        // 0 for the dropped word: the content slot's state is unknown, so the composer compares it.
        ModalSheets.ModalSheet(visible, onDismiss, modifier, height, containerColor, slot5, title, slot7, actions, titleContent, content, composer, changed, 0, defaults);
    }
}
