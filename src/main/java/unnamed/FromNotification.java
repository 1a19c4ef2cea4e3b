/*
 * Launch source that records a notification's type and optional data, with value equality over
 * both fields.
 */
package unnamed;

public final class FromNotification implements LaunchSource {
    public final String type;
    public final String data;

    public FromNotification(String type, String data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FromNotification) {
                FromNotification other = (FromNotification) obj;
                // type is dereferenced directly, so it must be non-null. data may be null and is
                // compared null-safely.
                if (this.type.equals(other.type) && Objects2.areEqual(this.data, other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        String data = this.data;
        // A null data contributes 0, so FromNotification(t, null) hashes to t.hashCode() * 31.
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.builder("FromNotification(type=", this.type, ", data=", this.data, ")").toString();
    }
}
