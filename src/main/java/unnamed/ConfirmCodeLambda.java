/*
 * Works as a three-argument suspend lambda that merges the current CodeState with an incoming
 * code. Each invoke builds a fresh instance, stores both arguments in its fields and runs
 * invokeSuspend at once, which returns directly without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import uniffi.gemstone.GemIncomingCode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConfirmCodeLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public CodeState L$0;
    public GemIncomingCode L$1;

    @Override
    public final Object invoke(Object state, Object incomingCode, Object continuation) {
        // A new instance per call keeps each invocation's L$0 and L$1 separate, and arity 3
        // matches the three invoke arguments.
        ConfirmCodeLambda confirmCodeLambda = new ConfirmCodeLambda(3, (Continuation) continuation);
        confirmCodeLambda.L$0 = (CodeState) state;
        confirmCodeLambda.L$1 = (GemIncomingCode) incomingCode;
        return confirmCodeLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CodeState codeState = this.L$0;
        GemIncomingCode gemIncomingCode = this.L$1;
        ResultKt.throwOnFailure(result);
        // Only when no state exists yet can a Confirm code create a ConfirmedCode. An existing
        // state is returned unchanged, and a null state with a non-Confirm code stays null.
        if (codeState == null) {
            GemIncomingCode.Confirm confirm = null;
            if (gemIncomingCode instanceof GemIncomingCode.Confirm) {
                confirm = (GemIncomingCode.Confirm) gemIncomingCode;
            }
            if (confirm != null) {
                return new ConfirmedCode(confirm.getCode());
            }
        }
        return codeState;
    }

    public ConfirmCodeLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
