/*
 * On each animation frame, invalidates the parent of the view held by the holder's delegate, so
 * that parent redraws while the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final ParcelWriter holder;

    public AnimatorInvalidator(ParcelWriter holder, View view) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((AnimatedViewHolder) this.holder.delegate).view.getParent()).invalidate();
    }
}
