package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Forwards to delegate and only adds a null check on the buffer.
 */
public final class DelegatingBufferAccessor implements BufferAccessor {
    public final BufferProvider delegate;

    public DelegatingBufferAccessor(BufferProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ByteBuffer getBuffer() {
        ByteBuffer tempByteBuffer = this.delegate.getBuffer();
        // Fails fast when the delegate has no buffer.
        Objects.requireNonNull(tempByteBuffer);
        return tempByteBuffer;
    }

    @Override
    public final Object unwrap(Class cls) {
        return this.delegate.unwrap(cls);
    }

    @Override
    public final int getRowStride() {
        return this.delegate.getRowStride();
    }

    @Override
    public final int getPixelStride() {
        return this.delegate.getPixelStride();
    }
}
