/*
 * Holds the suspended state of a coroutine call into ResultKt.processFile. Resuming stores the
 * delivered result, sets the top bit of label, and calls processFile again with this continuation
 * so it can pick up from label.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in rather than assigned, so the lower bits of label, which say
        // where processFile stopped, are left as they were.
        label |= Integer.MIN_VALUE;
        return ResultKt.processFile(null, null, this);
    }

    public FileContinuation(Continuation continuation) {
        super(continuation);
    }
}
