/*
 * Adapts error handling into a Function1 over Throwable. Case id 0 routes the throwable to
 * RelayJsonRpcInteractor.handleError and any other id to handleFallbackError, each with the stored
 * next function and interactor. A non-Throwable argument fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

public final class RelayErrorHandler implements Function1 {
    public final byte caseId;
    public final Function1 next;
    public final RelayJsonRpcInteractor interactor;

    public RelayErrorHandler(Function1 function1, RelayJsonRpcInteractor relayJsonRpcInteractor, byte b) {
        this.caseId = b;
        this.next = function1;
        this.interactor = relayJsonRpcInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return RelayJsonRpcInteractor.handleError(this.next, this.interactor, (Throwable) obj);
            default:
                return RelayJsonRpcInteractor.handleFallbackError(this.next, this.interactor, (Throwable) obj);
        }
    }
}
