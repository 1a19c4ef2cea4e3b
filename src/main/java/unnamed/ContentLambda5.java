/*
 * Wraps one call to ContentComposables.Content as a Function2. The constructor captures the
 * content type, modifier, both content lambdas, shape and five timing values, and every invoke
 * replays them with the composer taken from p1.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda5 implements Function2 {
    public final long inAnimation;
    public final long outAnimation;
    public final long stackInAnimation;
    public final long stackOutAnimation;
    public final long transitionDuration;
    public final ComposableLambda contentType;
    public final Shape config;
    public final Modifier modifier;
    public final Function2 content;
    public final Function2 stackContent;

    /**
     * mask is not stored. The parameter order puts transitionDuration before stackInAnimation, and
     * invoke passes the values back in this same order rather than in field declaration order.
     */
    public ContentLambda5(ComposableLambda contentType, Modifier modifier, Function2 content, Function2 stackContent, Shape config, long inAnimation, long outAnimation, long transitionDuration, long stackInAnimation, long stackOutAnimation, int mask) {
        this.contentType = contentType;
        this.modifier = modifier;
        this.content = content;
        this.stackContent = stackContent;
        this.config = config;
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
        this.transitionDuration = transitionDuration;
        this.stackInAnimation = stackInAnimation;
        this.stackOutAnimation = stackOutAnimation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Changed flags come from updateChangedFlags(7) rather than from p2, which is never read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        ContentComposables.Content(this.contentType, this.modifier, this.content, this.stackContent, this.config, this.inAnimation, this.outAnimation, this.transitionDuration, this.stackInAnimation, this.stackOutAnimation, composer, changed);
        return Unit.INSTANCE;
    }
}
