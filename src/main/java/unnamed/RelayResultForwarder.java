/*
 * Routes the outcome of a batch subscribe to the relay interactor and returns whatever that call
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;

import java.util.Map;

public final class RelayResultForwarder implements Function1 {
    public RelayResultForwarder(RelayJsonRpcInteractor instance, byte instanceZero) {
        this.instanceZero = instanceZero;
        this.instance = instance;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any nonzero instanceZero treats the argument as a Map of results; zero treats it as a
        // Throwable. An argument of the wrong type throws ClassCastException.
        if (this.instanceZero != 0) {
            Map it = (Map)p1;
            return RelayJsonRpcInteractor.onBatchSubscribed(this.instance, it);
        } else {
            Throwable it = (Throwable)p1;
            return RelayJsonRpcInteractor.onBatchSubscribeFailed(this.instance, it);
        }
    }

    public final byte instanceZero;
    public final RelayJsonRpcInteractor instance;
}
