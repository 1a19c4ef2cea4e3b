/*
 * An engine event carrying a rejected session's topic and reason, with field-wise equality,
 * hashing and a readable toString.
 */
package unnamed;

import com.valtatix.android.internal.common.model.type.EngineEvent;

public final class SessionRejectedEvent extends Objects2 implements EngineEvent {
    public final String reason;
    public final String topic;

    public SessionRejectedEvent(String str, String str2) {
        // getClass() on a null argument throws NullPointerException, which keeps both final fields
        // non-null for equals and hashCode.
        str.getClass();
        str2.getClass();
        this.topic = str;
        this.reason = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRejectedEvent)) {
            return false;
        }
        SessionRejectedEvent sessionRejectedEvent = (SessionRejectedEvent) obj;
        if (!Objects2.equal(this.topic, sessionRejectedEvent.topic)) {
            return false;
        }
        return Objects2.equal(this.reason, sessionRejectedEvent.reason);
    }

    public final int hashCode() {
        // The hash is 31 times the topic hash plus the reason hash, built from the same two fields
        // that equals compares.
        return this.reason.hashCode() + (this.topic.hashCode() * 31);
    }

    public final String toString() {
        return HashUtils.concat("SessionRejected(topic=", this.topic, ", reason=", this.reason, ")");
    }
}
