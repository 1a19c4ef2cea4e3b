/*
 * A composable lambda, called with a Composer and change flags, that emits a full-width Box node
 * and fills it with a title and sheet content built from the fields captured at construction. It
 * follows the Compose node sequence: start a reusable node, create or reuse it, set its measure
 * policy, locals, key hash and modifier, emit the children, then end the node. Remembered values
 * cache a semantics lambda, a theme-keyed IntSizeSource, a derived Boolean state and an
 * AlphaProvider. Each one is rebuilt only when its key changes, and the Boolean state sets the
 * alpha the title receives.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.duewallet.app.R;

/**
 * Holds the arguments of one sheet composition; invoke forwards them to TitleComposables.g and
 * FlowUtils.c.
 */
public final class CloseSheetContent implements Function2 {
    public final SheetColors colors;
    public final SheetContentType border;
    public final Function0 content;
    public final long containerColor;
    public final long contentColor;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function2 onAction;
    public final Function2 onDismiss;
    public final FaviconSpec shape;
    public final float tonalElevation;
    public final long titleTag;
    public final Function0 title;
    public final SheetTheme theme;

    public CloseSheetContent(SheetTheme theme, SheetColors colors, Function0 title, long titleTag, Modifier modifier, Function0 content, float tonalElevation, boolean enabled, Function2 onDismiss, Function2 onAction, FaviconSpec shape, long containerColor, long contentColor, SheetContentType border) {
        this.theme = theme;
        this.colors = colors;
        this.title = title;
        this.titleTag = titleTag;
        this.modifier = modifier;
        this.content = content;
        this.tonalElevation = tonalElevation;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.border = border;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed are exactly 2 (e.g. changed = 2), no argument changed
        // and the composer may skip the body via skipToGroupEnd; patterns such as 0 or 3 ask it to
        // run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float visibleAlpha = 1.0F;
            Modifier filled = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // Remember slots are read by position on every pass, so adding, removing or reordering
            // a remember call shifts which cached value each read gets.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This lambda has no key, so it is created on first composition only and reused
            // afterwards.
            if (rememberedValue == empty) {
                rememberedValue = new SemanticsLambdas((byte) 14);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier a = kq8.a(filled, false, (Function1) rememberedValue);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(aw7.s, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, a);
            ComposeUiNode.Companion.getClass();
            // The node calls must keep this order: start, create or reuse, set the node
            // properties, emit the children, then endNode.
            composer.startReusableNode();
            // While inserting, a new UI node is created; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            Integer hashCode2 = hashCode;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashCode2);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materializeModifier);
            SheetTheme theme = this.theme;
            // True when the theme differs from the previous composition; it keys both remembered
            // values below.
            boolean f = composer.changed(theme);
            Object rememberedValue2 = composer.rememberedValue();
            if (f || rememberedValue2 == empty) {
                rememberedValue2 = new IntSizeSource(theme);
                composer.updateRememberedValue(rememberedValue2);
            }
            IntSizeSource intSizeSource = (IntSizeSource) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            // This derived state is recreated whenever the theme instance changes, so it always
            // reads the current theme.
            if (f || rememberedValue3 == empty) {
                rememberedValue3 = s89.b(new ThemeDerivation(theme, (byte) 0));
                composer.updateRememberedValue(rememberedValue3);
            }
            // The derived Boolean picks the target alpha: true gives visibleAlpha (1.0), false
            // gives 0.0.
            ad9 alpha = av.a(!((Boolean) ((ad9) rememberedValue3).getValue()).booleanValue() ? 0.0F : visibleAlpha, SetFactory.Z(3, composer), composer, 3072, 20);
            String H = StringResources.stringResource(R.string.close_sheet, composer);
            this.colors.getClass();
            // The provider is rebuilt only when the alpha state object itself changes.
            boolean alphaChanged = composer.changed(alpha);
            Object rememberedValue4 = composer.rememberedValue();
            if (alphaChanged || rememberedValue4 == empty) {
                rememberedValue4 = new AlphaProvider(alpha, (byte) 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 alphaProvider = (Function0) rememberedValue4;
            TitleComposables.g(H, null, title, alphaProvider, titleTag, composer, 0);
            Alignment alignment = aw7.X;
            // The caller's modifier, combined with aw7.X and then with the remembered
            // IntSizeSource, wraps the sheet body; the other sheet arguments come straight from
            // the fields.
            FlowUtils.c(x68.t(fy0.a.a(modifier, alignment), intSizeSource), theme, this.content, this.tonalElevation, this.enabled, this.onDismiss, this.onAction, this.shape, this.containerColor, this.contentColor, 0.0F, this.border, composer, 0);
            composer.endNode();
        } else {
            // Skipping leaves the node emitted earlier and its children as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
