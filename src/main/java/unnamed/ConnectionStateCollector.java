/*
 * Turns a stream of WSSConnectionState relay events into ConnectionState callbacks for the Sign
 * client, reporting transitions rather than every event. The client's atomicBoolean field is the
 * shared state: null means no event has been handled yet, and afterwards it records whether the
 * connection was last seen as connected. The first event is always reported. Later events are
 * reported only when they flip that flag, so a repeated Connected or a second failure produces no
 * callback. create copies the captured client and callback into a fresh instance holding the
 * event, and invoke runs it immediately.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.valtatix.android.relay.WSSConnectionState;
import com.valtatix.sign.client.SignProtocol;
import com.valtatix.sign.client.Sign.Model.ConnectionState;
import com.valtatix.sign.client.Sign.Model.ConnectionState.Reason.ConnectionClosed;
import com.valtatix.sign.client.Sign.Model.ConnectionState.Reason.ConnectionFailed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the event being handled; create sets it before invokeSuspend reads it.
     */
    public Object L$0;
    public final SignProtocol $client;
    public final Function1 $onStateChanged;

    public ConnectionStateCollector(SignProtocol client, Function1 onStateChanged, Continuation continuation) {
        // Arity 2 matches invoke's event and continuation arguments.
        super(2, continuation);
        this.$client = client;
        this.$onStateChanged = onStateChanged;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConnectionStateCollector connectionStateCollector = new ConnectionStateCollector(this.$client, this.$onStateChanged, continuation);
        connectionStateCollector.L$0 = value;
        return connectionStateCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((ConnectionStateCollector) create((WSSConnectionState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WSSConnectionState wSSConnectionState = (WSSConnectionState) this.L$0;
        ResultKt.throwOnFailure(result);
        if (this.$client.atomicBoolean == null) {
            // The new AtomicBoolean starts as this first event: a delegate set once the socket is
            // up (it may connect before the delegate is set) still hears the relay lost.
            this.$client.atomicBoolean = new AtomicBoolean(wSSConnectionState instanceof WSSConnectionState.Connected);
            // On the first event, any state other than the two disconnect kinds is reported as the
            // no-argument ConnectionState, even though the flag was set true only for Connected.
            if (!(wSSConnectionState instanceof WSSConnectionState.Disconnected.ConnectionFailed)) {
                if (!(wSSConnectionState instanceof WSSConnectionState.Disconnected.ConnectionClosed)) {
                    this.$onStateChanged.invoke(new ConnectionState());
                } else {
                    String message = ((WSSConnectionState.Disconnected.ConnectionClosed) wSSConnectionState).getMessage();
                    // A null close message falls back to the text "Connection closed".
                    this.$onStateChanged.invoke(new ConnectionState(false, new ConnectionClosed(message == null ? "Connection closed" : message)));
                }
            } else {
                this.$onStateChanged.invoke(new ConnectionState(false, new ConnectionFailed(((WSSConnectionState.Disconnected.ConnectionFailed) wSSConnectionState).getThrowable())));
            }
        } else {
            AtomicBoolean atomicBoolean = this.$client.atomicBoolean;
            // A failure counts only while the flag is true. After one failure clears it, a second
            // ConnectionFailed matches none of the branches and is dropped until a Connected event
            // arrives.
            if (atomicBoolean != null && atomicBoolean.get() && (wSSConnectionState instanceof WSSConnectionState.Disconnected.ConnectionFailed)) {
                AtomicBoolean atomicBoolean2 = this.$client.atomicBoolean;
                if (atomicBoolean2 != null) {
                    // The flag is cleared before the callback, so a failure and a close arriving
                    // in turn produce only one disconnect report.
                    atomicBoolean2.set(false);
                }
                this.$onStateChanged.invoke(new ConnectionState(false, new ConnectionFailed(((WSSConnectionState.Disconnected.ConnectionFailed) wSSConnectionState).getThrowable())));
            } else {
                AtomicBoolean atomicBoolean3 = this.$client.atomicBoolean;
                if (atomicBoolean3 != null && atomicBoolean3.get() && (wSSConnectionState instanceof WSSConnectionState.Disconnected.ConnectionClosed)) {
                    AtomicBoolean atomicBoolean4 = this.$client.atomicBoolean;
                    if (atomicBoolean4 != null) {
                        atomicBoolean4.set(false);
                    }
                    String message = ((WSSConnectionState.Disconnected.ConnectionClosed) wSSConnectionState).getMessage();
                    this.$onStateChanged.invoke(new ConnectionState(false, new ConnectionClosed(message == null ? "Connection closed" : message)));
                } else {
                    AtomicBoolean atomicBoolean5 = this.$client.atomicBoolean;
                    // Reconnection is reported only on a change from false to true, so a Connected
                    // event while already connected is ignored.
                    if (atomicBoolean5 != null && !atomicBoolean5.get() && (wSSConnectionState instanceof WSSConnectionState.Connected)) {
                        AtomicBoolean atomicBoolean6 = this.$client.atomicBoolean;
                        if (atomicBoolean6 != null) {
                            atomicBoolean6.set(true);
                        }
                        this.$onStateChanged.invoke(new ConnectionState());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
