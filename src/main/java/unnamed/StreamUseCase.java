/*
 * Value wrapper around one long, compared and hashed by that long alone.
 */
package unnamed;

public final class StreamUseCase {
    public final long value;

    public StreamUseCase(long j) {
        this.value = j;
    }

    /**
     * Compares two raw values without creating wrapper objects.
     */
    public static final boolean equalValues(long j, long j2) {
        return j == j2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (!(obj instanceof StreamUseCase)) {
            return false;
        }
        long j = ((StreamUseCase) obj).value;
        z = false;
        if (this.value == j) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Passes the value, the opening text and ")" to TextJoiner.join.
        return TextJoiner.join(this.value, "StreamUseCase(value=", ")");
    }
}
