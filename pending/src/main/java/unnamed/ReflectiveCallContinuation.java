/*
 * Resumes ReflectiveCaller.call: invokeSuspend saves the result, flags the label and calls call
 * again with null and itself.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReflectiveCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReflectiveCaller owner;

    public ReflectiveCallContinuation(ReflectiveCaller owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the Kotlin convention that marks a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.owner.call((Object)null, this);
        } catch (Exception e) {
            throw ReflectiveCallContinuation.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Throws the exception unchanged; the generic cast lets checked ones pass without being
     * declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
