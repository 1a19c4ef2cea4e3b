/*
 * Runs a host name lookup as a named task, then moves a shared state from a pending value to
 * LoadStates.COMPLETED. The task name is the host followed by " dns". Whether the lookup returns
 * or throws UnknownHostException, a runs the same compare-and-set loop on state, so completion is
 * recorded in both cases. Every path shown returns -1, and any other exception escapes before
 * state is touched.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends gs9 {
    public final uu2 resolver;
    public final HostInfo hostInfo;
    public final AtomicReference state;

    public DnsLookupTask(ns9 scope, uu2 resolver, HostInfo hostInfo) {
        super(hostInfo.host.concat(" dns"), false);
        this.resolver = resolver;
        this.hostInfo = hostInfo;
        // Starts at LoadStates.INITIAL; a changes state only while it holds a PendingLoadState.
        this.state = new AtomicReference(LoadStates.INITIAL);
    }

    @Override
    public final long a() {
        try {
            // Never runs; lets the catch below compile, as the lookup may throw this undeclared.
            if (false) {
                throw (UnknownHostException) null;
            }
            this.resolver.a(this.hostInfo.host);
            AtomicReference state1 = this.state;
            // Reads the current value; if it is not pending, the loop ends and state is left
            // unchanged.
            while (true) {
                Object observedValue = state1.get();
                LoadState loadState = (LoadState) observedValue;
                if (loadState instanceof PendingLoadState) {
                    while (true) {
                        // Swaps only if state still holds the exact object that was read; on
                        // success the task returns.
                        if (state1.compareAndSet(observedValue, LoadStates.COMPLETED)) {
                            return -1L;
                        }
                        // If another thread replaced the value, the outer loop reads and checks it
                        // again; otherwise the swap is retried.
                        if (state1.get() != observedValue) {
                            break;
                        }
                    }
                    continue;
                }
                break;
            }

            return -1L;
        }
        catch (UnknownHostException ignored) {
            // A failed lookup is treated like a successful one: the same pending-to-completed swap
            // is made.
            AtomicReference state2 = this.state;
            while (true) {
                Object observedValue1 = state2.get();
                LoadState loadState1 = (LoadState) observedValue1;
                if (loadState1 instanceof PendingLoadState) {
                    while (true) {
                        if (state2.compareAndSet(observedValue1, LoadStates.COMPLETED)) {
                            return -1L;
                        }
                        if (state2.get() != observedValue1) {
                            break;
                        }
                    }
                    continue;
                }
                break;
            }

            return -1L;
        }
    }
}
