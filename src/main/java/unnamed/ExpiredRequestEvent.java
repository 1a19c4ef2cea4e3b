package unnamed;

import com.valtatix.android.internal.common.model.type.EngineEvent;

/**
 * Event for a request that expired, identified by topic and request id; the topic must be
 * non-null.
 */
public final class ExpiredRequestEvent extends Objects2 implements EngineEvent {

    public final String topic;
    public final long requestId;

    @Override
    public final boolean equals(Object other) {
        // Compare the references of the current object and the given object.
        if (this == other) {
            return true; // objects are the same
        }

        if (!(other instanceof ExpiredRequestEvent)) {
            return false; // objects are of different types
        }

        ExpiredRequestEvent that = (ExpiredRequestEvent) other;

        if (!Objects2.s(this.topic, that.topic)) {
            return false; // topic fields differ
        } else if (this.requestId != that.requestId) {
            return false; // requestId fields differ
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines topic and id in the usual 31-multiplier form, consistent with equals.
        return this.topic.hashCode() * 31 + Long.hashCode(this.requestId);
    }

    @Override
    public final String toString() {
        return "ExpiredRequest(topic=" + this.topic + ", id=" + this.requestId + ")";
    }

    public ExpiredRequestEvent(String topic, long requestId) {
        topic.getClass();
        this.topic = topic;
        this.requestId = requestId;
    }
}
