/*
 * Recomposition lambda that calls LinkTextLayouts.categoryContent again with the arguments
 * captured at construction. The changed argument from the runtime is not used. Instead the stored
 * masks go through Bits.updateChangedFlags, the first with its lowest bit forced on.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Map;

public final class CategoryContent implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString style;
    public final Function1 onClick;
    public final boolean enabled;
    public final Map extras;
    public final TextStyle shape;
    public final byte flags;
    public final boolean selected;
    public final int maxLines;
    public final boolean isCompact;
    public final FontFamily.Resolver colors;
    public final Function1 onLongClick;
    public final int changed;
    public final int changedDefault;

    public CategoryContent(Modifier modifier2, AnnotatedString textStyle, Function1 clickAction, boolean isEnabled, Map map, TextStyle fontFamilyRef, int flagBits, boolean isSelected, int lineLimit, int compact, FontFamily.Resolver categoryColors, Function1 longClickAction, int changedFlags, int changedDefaultFlags)
    {
        this.modifier = modifier2;
        this.style = textStyle;
        this.onClick = clickAction;
        this.enabled = isEnabled;
        this.extras = map;
        this.shape = fontFamilyRef;
        // Only the low 8 bits survive: 0x1FF, for example, is stored as (byte) 0xFF, which is -1.
        this.flags = (byte) flagBits;
        this.selected = isSelected;
        this.maxLines = lineLimit;
        // Any nonzero value becomes true and is passed on as 1, so 2, for example, arrives at the
        // call as 1.
        this.isCompact = compact != 0;
        this.colors = categoryColors;
        this.onLongClick = longClickAction;
        this.changed = changedFlags;
        this.changedDefault = changedDefaultFlags;
    }

    @Override
    public final Object invoke( Object composerArg, Object changedArg )
    {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = Bits.updateChangedFlags(this.changed | 1);
        int updatedChangedDefault = Bits.updateChangedFlags(this.changedDefault);
        LinkTextLayouts.categoryContent(
                this.modifier, this.style, this.onClick, this.enabled, this.extras, this.shape, this.flags, this.selected, this.maxLines, this.isCompact ? 1 : 0, this.colors, this.onLongClick, composer, updatedChanged, updatedChangedDefault);
        return Unit.INSTANCE;
    }
}
