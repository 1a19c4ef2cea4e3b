package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Deferred call to one of two composables; kind 0 calls nm7.H, any other kind calls ql3.e.
 */
public final class ComposeContinuation implements Function2 {

    public final byte kind;
    public final Object state;
    public final Function0 content;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object extra;
    public final cp6 style;
    public final int changed;
    /**
     * The defaults mask is kept as a short, so only its low 16 bits survive.
     */
    public final short defaults;

    public ComposeContinuation(Function0 onConfirm, Modifier modifier, boolean isEnabled, qy8 secondaryText, h01 errorText, m01 onSecondary, cp6 icon, hw3 customContent, int changed, int defaults) {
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

    public ComposeContinuation(ComposableLambda key, Function0 onConfirm, Modifier modifier, Function2 onDismiss, Function2 confirmLabel, boolean isEnabled, dx5 subtitle, cp6 style, int changed, int defaults) {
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
                // Bit 0 is set before conversion, as for every restart of this call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                nm7.H((ComposableLambda) this.state, this.content, this.modifier, (Function2) this.first, (Function2) this.second, this.enabled, (dx5) this.extra, this.style, composer, changed, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ql3.e(this.content, this.modifier, this.enabled, (qy8) this.state, (h01) this.first, (m01) this.second, this.style, (hw3) this.extra, composer, changed, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
