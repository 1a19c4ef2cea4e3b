/*
 * Pairs an event dispatcher with two request sets, pending and active, both empty at construction.
 */
package unnamed;

import java.util.HashSet;

public final class RequestTracker {
    public final EventDispatcher dispatcher;
    public final HashSet pendingRequests;
    public final HashSet activeRequests;

    public RequestTracker(EventDispatcher eventDispatcher) {
        this.dispatcher = eventDispatcher;
        this.pendingRequests = new HashSet();
        this.activeRequests = new HashSet();
    }
}
