/*
 * Keeps the suspended state of LaunchHolder.l: its resume label, the result delivered on resume,
 * and one boolean carried across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public boolean flag;
    public final LaunchHolder host;
    
    public SuspendStepContinuation(LaunchHolder host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells l that this call is a resumption from the saved label.
        this.label = this.label | Integer.MIN_VALUE;
        Object outcome = this.host.l(this);
        return outcome;
    }
}
