/*
 * Value type pairing a non-null topic with a numeric id; two requests are equal only when both the
 * topic and the id match.
 */
package unnamed;

public final class ExpiredRequest extends SessionModelBase {

    public final String topic;
    public final long id;

    public ExpiredRequest(String topic, long id) {
        // A null topic throws NullPointerException here.
        topic.getClass();
        this.topic = topic;
        this.id = id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiredRequest)) {
            return false;
        }
        ExpiredRequest request = (ExpiredRequest) other;
        if (!Objects2.s(this.topic, request.topic)) {
            return false;
        }
        if (this.id == request.id) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: a topic hash of 7 and id 3 give 7 * 31 + 3 = 220, since Long.hashCode(3) is 3.
        return (this.topic.hashCode() * 31) + Long.hashCode(this.id);
    }

    public String toString() {
        return StringConcat.builder("ExpiredRequest(topic=", this.topic, ", id=", this.id, ")").toString();
    }
}
