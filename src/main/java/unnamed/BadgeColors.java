/*
 * Draws a transfer badge as a composable slot by passing the held color and arrow painter to
 * TransactionRowParts.BadgeArrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The badge of a transfer row's icon: the direction's arrow ([icon]) tinted [color]. */
public final class BadgeColors implements Function2 {
    public final long color;
    public final Painter icon;

    public BadgeColors(long color, Painter icon) {
        this.color = color;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When the changed flags mark the call as unchanged and not forced, the group is skipped
        // and the earlier badge stays.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TransactionRowParts.BadgeArrow(this.color, this.icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
