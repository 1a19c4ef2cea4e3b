/*
 * Composable content for a bottom navigation item's badge, with two behaviors chosen by kind. Kind
 * 0 runs in a box scope and draws a padded badge only when the item's badge text is non-empty.
 * That badge's content is another instance of this class with kind 1, which runs in a row scope
 * and draws the badge text. Both skip their body when the masked flags let the composer skip.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class LabelContent implements Function3 {
    /**
     * 0 draws the badge container; any other value draws the badge text.
     */
    public final byte kind;
    public final BottomNavItem label;

    public LabelContent(BottomNavItem bottomNavItem, byte v) {
        this.kind = v;
        this.label = bottomNavItem;
    }

    @Override
    public final Object invoke(Object lighterColor, Object modifier, Object androidUri) {
        switch (this.kind) {
            case 0:
                BoxScope android2 = (BoxScope) lighterColor;
                Composer rounded = (Composer) modifier;
                int i = ((Integer) androidUri).intValue();
                android2.getClass();
                // Masked flags equal to 16 let the composer skip; any other value runs the body.
                if (rounded.shouldExecute((i & 17) != 16, i & 1)) {
                    String badge = this.label.badge;
                    // Separate replace-group keys for the shown and hidden cases keep slot
                    // positions consistent when the badge appears or disappears.
                    if (badge != null && badge.length() != 0) {
                        rounded.startReplaceGroup(-1596098421);
                        // Horizontal padding 6 and vertical 0; the badge content is a keyed
                        // composable lambda built on the same item.
                        Badges.badge(PaddingModifiers.padding(Modifier.Companion, 6f, 0f), 0L, 0L, ComposableLambdaFactory.create(-618108817, new LabelContent(this.label, (byte)1), rounded), rounded, 3072);
                        rounded.endReplaceGroup();
                    } else {
                        rounded.startReplaceGroup(-1595729397);
                        rounded.endReplaceGroup();
                    }
                } else {
                    rounded.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope android = (RowScope) lighterColor;
                Composer rounded2 = (Composer) modifier;
                int i2 = ((Integer) androidUri).intValue();
                android.getClass();
                if (rounded2.shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    TextComposables.text(this.label.badge, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, rounded2, 0, 0, 262142);
                } else {
                    rounded2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }

    }
}
