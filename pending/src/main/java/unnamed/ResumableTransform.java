/*
 * Coroutine state for animateTransform: it keeps that function's locals across suspension. On
 * resume it stores the result, marks label and calls the function again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableTransform extends ContinuationImpl {

    public Object result;
    public float f$0;
    public float f$1;
    public int label;
    public AnimSpec animationSpec;
    public TransformState transform;

    public ResumableTransform(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return TransformAnimations.animateTransform(null, 0.0f, 0.0f, null, null, null, this);
    }

}
