/*
 * Core event carrying a CoreClient; two events are equal only when they hold the very same client
 * object.
 */
package unnamed;

import com.valtatix.android.CoreClient;

public final class InitEvent extends CoreEvent {
    public final CoreClient core;

    public InitEvent(CoreClient coreClient) {
        this.core = coreClient;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality uses identity, so equal events share one client, and the client's own hashCode
        // then gives them equal hashes.
        return (obj instanceof InitEvent) && this.core == ((InitEvent) obj).core;
    }

    public final int hashCode() {
        return this.core.hashCode();
    }

    public final String toString() {
        return "Init(core=" + this.core + ")";
    }
}
