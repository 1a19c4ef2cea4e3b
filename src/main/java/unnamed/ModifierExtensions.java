package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public abstract class ModifierExtensions {
    // foundation's LocalIndication (compositionLocalOf { DefaultDebugIndication }): the served local itself, not a second one.
    public static final ProvidableCompositionLocal DEFAULT_SPEC = IndicationKt.getLocalIndication();

    /**
     * Leaves the modifier unchanged when border is null.
     */
    public static final Modifier applyOptional(Modifier modifier2, InteractionSource themeColors, IndicationNodeFactory border) {
        // foundation's private IndicationModifierElement is built by the public indication(): for a node factory it is
        // exactly then(IndicationModifierElement(themeColors, border)).
        return border == null ? modifier2 : IndicationKt.indication(modifier2, themeColors, border);
    }
}
