package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource as the compiled code calls it: (id, composer), the $changed mask folded in. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter load(int id, Composer composer) {
        return painterResource(id, composer);
    }

    public static Painter O(int id, Composer composer) {
        return painterResource(id, composer);
    }
}
