/*
 * Fails pending API results and task sources with a given Status. Each of the two maps keys a
 * pending object to a Boolean flag. dispatchStatus copies both maps under their locks, then fails
 * the entries whose flag is true, or every entry when includeAll is set.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class StatusDispatcher {
    public final Map trackedResults;
    public final Map listeners;

    public StatusDispatcher(Map trackedResults, Map listeners) {
        this.trackedResults = trackedResults;
        this.listeners = listeners;
    }

    public StatusDispatcher() {
        // Weak keys let entries drop out once nothing else references them, and the synchronized
        // wrappers guard concurrent updates.
        this.trackedResults = Collections.synchronizedMap(new WeakHashMap<>());
        this.listeners = Collections.synchronizedMap(new WeakHashMap<>());
    }

    public void dispatchStatus(boolean includeAll, final Status status) {
        final Map resultsCopy;
        synchronized (this.trackedResults) {
            // Iterating a copy made under the lock avoids concurrent modification while the
            // failures run outside it.
            resultsCopy = new HashMap<>(this.trackedResults);
        }
        final Map listenersCopy;
        synchronized (this.listeners) {
            listenersCopy = new HashMap<>(this.listeners);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            if (includeAll || (Boolean) entry.getValue()) {
                // Each matching tracked result not yet ready is failed with the status.
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) listenersCopy.entrySet()) {
            if (includeAll || (Boolean) entry.getValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
