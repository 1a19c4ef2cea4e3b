/*
 * Restart block that replays one of two composables with stored arguments: kind 0 calls
 * MenuItems.menuItem, and any other kind calls the material3 Button. The two constructors fill the
 * shared fields with different types, and invoke casts them back according to kind, so each
 * field's type depends on which constructor built the object. Every replay sets bit 0 of the
 * changed flags and passes on the stored default mask.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeContinuation implements Function2 {

    /**
     * Set only by the constructors: 0 for the menu-item form, 1 for the button form.
     */
    public final byte kind;
    /**
     * state, first, second and extra are untyped slots; what each holds per kind is fixed by the
     * constructors and must agree with the casts in invoke.
     */
    public final Object state;
    public final Function0 content;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object extra;
    public final PaddingValues style;
    public final int changed;
    /**
     * Only the low 16 bits of the caller's default mask survive the narrowing; the value widens
     * back to int when passed on.
     */
    public final short defaults;

    /**
     * Button form: state gets the shape, first the colors, second the elevation and extra the
     * content lambda.
     */
    public ComposeContinuation(Function0 onConfirm, Modifier modifier, boolean isEnabled, Shape secondaryText, ButtonColors errorText, ButtonElevation onSecondary, PaddingValues icon, Function3 customContent, int changed, int defaults) {
        this.kind = 1;
        this.content = onConfirm;
        this.modifier = modifier;
        this.enabled = isEnabled;
        this.state = secondaryText;
        this.first = errorText;
        this.second = onSecondary;
        this.style = icon;
        this.extra = customContent;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    /**
     * Menu-item form: state gets the leading composable, first and second the two Function2 slots,
     * and extra the colors.
     */
    public ComposeContinuation(ComposableLambda key, Function0 onConfirm, Modifier modifier, Function2 onDismiss, Function2 confirmLabel, boolean isEnabled, MenuItemColors subtitle, PaddingValues style, int changed, int defaults) {
        this.kind = 0;
        this.state = key;
        this.content = onConfirm;
        this.modifier = modifier;
        this.first = onDismiss;
        this.second = confirmLabel;
        this.enabled = isEnabled;
        this.extra = subtitle;
        this.style = style;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuItems.menuItem((ComposableLambda) this.state, this.content, this.modifier, (Function2) this.first, (Function2) this.second, this.enabled, (MenuItemColors) this.extra, this.style, composer, changed, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Border and interaction source are always passed as null, and a fixed constant is
                // ORed into the stored default mask.
                ButtonKt.Button(this.content, this.modifier, this.enabled, (Shape) this.state, (ButtonColors) this.first, (ButtonElevation) this.second, (BorderStroke) null, this.style, (MutableInteractionSource) null, (Function3) this.extra, composer, changed, this.defaults | 0x140);
                return Unit.INSTANCE;
            }
        }
    }
}
