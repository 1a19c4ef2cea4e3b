/*
 * Wraps another source so that every response it returns is paired with a fixed offset in an
 * OffsetResponse; the request is passed through unchanged.
 */
package unnamed;

public final class OffsetSource implements rw {
    public final rw delegate;
    public final long offset;

    public OffsetSource(ByteSourceBase delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final vka a(baa request) {
        vka response = this.delegate.a(request);
        return new OffsetResponse(response, this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        OffsetSource other;
        if (obj instanceof OffsetSource) {
            other = (OffsetSource) obj;
        } else {
            other = null;
        }
        // Equal only to another OffsetSource with the same offset and an equal delegate; hashCode
        // combines the same two fields.
        return other != null && other.offset == this.offset && Objects2.areEqual(other.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }
}
