/*
 * Compose content lambda that captures chart settings, modifiers, state and callbacks, and on each
 * composer call either skips or hands content a remembered ChartContent lambda. invoke reads the
 * changed bits and asks the composer whether to run. If it runs, it builds ChartContent from every
 * captured field except content, passes it through ComposableLambdas.rememberLambda under a fixed
 * key, and then invokes content with the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda4 implements Function2 {
    public final hw3 content;
    public final TextStyle fontFamily;
    public final Layout layout;
    /**
     * Stored as a byte, so an int passed in outside -128..127 wraps; for example 200 is kept as
     * -56.
     */
    public final byte index;
    public final int x;
    public final boolean enabled;
    public final FloatAnimation animation;
    public final Decoration decoration;
    public final ContentOptions options;
    public final Modifier firstModifier;
    public final Modifier secondModifier;
    public final Modifier thirdModifier;
    public final Modifier fourthModifier;
    public final Palette palette;
    public final Releasable releasable;
    public final boolean expanded;
    public final boolean visible;
    public final Holder holder;
    public final CoroutineScope scope;
    public final Function1 callback;
    public final Provider provider;
    public final fo2 density;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // A low-two-bit value of 2 in changed is the Compose mark for unchanged, skippable input;
        // any other value makes the flag true, and bit 0 goes along to shouldExecute.
        Boolean bValueOf = Boolean.valueOf((changed & 3) != 2);
        int i = changed & 1;
        if (composer.shouldExecute(bValueOf.booleanValue(), i)) {
            // Every captured field except content goes into ChartContent in constructor order;
            // several parameters share a type, such as the four Modifiers and the boolean flags,
            // so a reordered list would still compile but pass values to the wrong places.
            RememberedLambda lambda = ComposableLambdas.rememberLambda(-44346382, new ChartContent(this.fontFamily, this.layout, this.index, this.x, this.enabled, this.animation, this.decoration, this.options, this.firstModifier, this.secondModifier, this.thirdModifier, this.fourthModifier, this.palette, this.releasable, this.expanded, this.visible, this.holder, this.scope, this.callback, this.provider, this.density), composer);
            // The 6 given to content as its changed mask is a constant and is not derived from
            // changed.
            this.content.invoke(lambda, composer, 6);
        } else {
            // When the composer declines, the whole group is skipped and content is not invoked.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ContentLambda4(hw3 function3, TextStyle fontFamilyRef, Layout layout, int i, int i2, boolean z, FloatAnimation floatAnimation, Decoration decoration, ContentOptions contentOptions, Modifier modifier2, Modifier modifier22, Modifier modifier23, Modifier modifier24, Palette palette, Releasable releasable, boolean z2, boolean z3, Holder holder, CoroutineScope coroutineScope, Function1 function1, Provider provider, fo2 density) {
        this.content = function3;
        this.fontFamily = fontFamilyRef;
        this.layout = layout;
        this.index = (byte) i;
        this.x = i2;
        this.enabled = z;
        this.animation = floatAnimation;
        this.decoration = decoration;
        this.options = contentOptions;
        this.firstModifier = modifier2;
        this.secondModifier = modifier22;
        this.thirdModifier = modifier23;
        this.fourthModifier = modifier24;
        this.palette = palette;
        this.releasable = releasable;
        this.expanded = z2;
        this.visible = z3;
        this.holder = holder;
        this.scope = coroutineScope;
        this.callback = function1;
        this.provider = provider;
        this.density = density;
    }
}
