package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes the flow's collect; the sign bit in label tells collect this is a
 * resumed call. One class serves the collect calls of four flows (SwitchingFlow, ModeSwitchedFlow,
 * UpstreamFlow, KindedFlow): the constructor used decides which flow's collect is resumed.
 */
public final class CollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SwitchingFlow flow;
    public ModeSwitchedFlow modeSwitchedFlow;
    public UpstreamFlow upstreamFlow;
    public KindedFlow kindedFlow;

    public CollectContinuation(SwitchingFlow switchingFlow, Continuation completion) {
        super(completion);
        this.flow = switchingFlow;
    }

    public CollectContinuation(ModeSwitchedFlow modeSwitchedFlow, Continuation continuation) {
        super(continuation);
        this.flow = null;
        this.modeSwitchedFlow = modeSwitchedFlow;
    }

    /**
     * Holds the state of UpstreamFlow.collect across suspensions.
     */
    public CollectContinuation(UpstreamFlow upstreamFlow, Continuation continuation) {
        super(continuation);
        this.flow = null;
        this.upstreamFlow = upstreamFlow;
    }

    /**
     * Suspend state for a collect call, holding the result and resume label.
     */
    public CollectContinuation(KindedFlow kindedFlow, Continuation continuation) {
        super(continuation);
        this.flow = null;
        this.kindedFlow = kindedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells collect that this is a resumption, not a fresh call, so it
        // continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        if (this.modeSwitchedFlow != null) {
            return this.modeSwitchedFlow.collect(null, this);
        }
        if (this.upstreamFlow != null) {
            // The sign bit marks this as a resumption so collect reuses this continuation.
            return this.upstreamFlow.collect(null, this);
        }
        if (this.kindedFlow != null) {
            // Sets the sign bit so the re-entered collect knows it is resuming rather than starting.
            return this.kindedFlow.collect(null, this);
        }
        return this.flow.collect(null, this);
    }
}
