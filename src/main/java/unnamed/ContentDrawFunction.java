/*
 * Places up to four Placeables in a PlacementScope. One optional piece is centered horizontally
 * above a label, one is placed only under a flag or a nonzero value, and two are always placed.
 * Each y is a stored float plus the shared offset trailingTargetY, rounded to an int. The x values
 * are stored ints or the centering result. Field names do not match the constructor parameters
 * they come from, so check the assignments to see which input drives which position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class ContentDrawFunction implements Function1 {
    public final float trailingTargetY;
    public final int iconTargetX;
    public final float iconTargetY;
    public final int textTargetY;
    public final int textTargetX;
    public final boolean textOverflow;
    public final Placeable trailingLabel;
    public final Placeable alphabetSidebar;
    public final float trailingTargetX;
    public final Placeable itemLabel;
    public final float iconSize;
    public final Placeable badgeLabel;
    public final int overflowIcon;
    public final float trailingText;

    public ContentDrawFunction(
            Placeable badgeLabel,
            boolean trailingLabel,
            float trailingTargetX,
            Placeable trailingTargetY,
            int startPadding,
            float overflowIcon,
            float trailingTargetX1,
            Placeable badgePadding,
            int layoutAxis,
            float trailingTextOffset,
            Placeable trailingText,
            int offsetX,
            float trailingTargetY1,
            int payload) {
        // Fields are filled from differently named parameters. For example, itemLabel comes from
        // trailingTargetY and trailingText from trailingTextOffset.
        this.badgeLabel = badgeLabel;
        this.textOverflow = trailingLabel;
        this.trailingTargetX = trailingTargetX;
        this.itemLabel = trailingTargetY;
        this.iconTargetX = startPadding;
        this.iconTargetY = overflowIcon;
        this.trailingTargetY = trailingTargetX1;
        this.alphabetSidebar = badgePadding;
        this.overflowIcon = layoutAxis;
        this.trailingText = trailingTextOffset;
        this.trailingLabel = trailingText;
        this.textTargetY = offsetX;
        this.iconSize = trailingTargetY1;
        this.textTargetX = payload;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope drawScope = (PlacementScope) scope;
        Placeable icon = this.badgeLabel;
        float offset = this.trailingTargetY;
        float labelY = this.trailingText;
        // The badgeLabel piece is optional and is skipped when null. With textTargetX 100 and an
        // icon 40 wide, x is (100 - 40) / 2 = 30.
        if (icon != null) {
            int iconWidth = icon.getWidth();
            // Centered horizontally, 4 units above the label
            drawScope.place(icon, (this.textTargetX - iconWidth) / 2,
                    MathKt.roundToInt(labelY - DpUnits.toPx(drawScope, 4.0F) + offset), 0.0F);
        }
        // itemLabel is placed only when textOverflow is true or trailingTargetX is nonzero.
        // Otherwise it is left unplaced.
        if (this.textOverflow || this.trailingTargetX != 0.0f) {
            int x = MathKt.roundToInt(this.iconTargetY + offset);
            drawScope.place(this.itemLabel, this.iconTargetX, x, 0.0F);
        }
        // alphabetSidebar uses the same y base as the icon, labelY plus offset, without the 4 dp
        // shift.
        int x = MathKt.roundToInt(labelY + offset);
        drawScope.place(this.alphabetSidebar, this.overflowIcon, x, 0.0F);
        // trailingLabel is always placed, at iconSize plus offset.
        int x2 = MathKt.roundToInt(this.iconSize + offset);

        drawScope.place(this.trailingLabel, this.textTargetY, x2, 0.0F);
        return Unit.INSTANCE;
    }
}
