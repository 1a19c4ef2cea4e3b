/*
 * Image plane that forwards every call to a wrapped plane. Only getBuffer differs: it fails with a
 * NullPointerException when the delegate returns a null buffer, instead of passing null on.
 */
package unnamed;

import androidx.camera.camera2.pipe.media.ImagePlane;
import java.nio.ByteBuffer;
import kotlin.reflect.KClass;
import java.util.Objects;

public final class DelegatingBufferAccessor implements ImagePlane {
    public final ImagePlane delegate;

    public DelegatingBufferAccessor(ImagePlane delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ByteBuffer getBuffer() {
        ByteBuffer tempByteBuffer = this.delegate.getBuffer();
        Objects.requireNonNull(tempByteBuffer);
        return tempByteBuffer;
    }

    @Override
    public final Object unwrapAs(KClass cls) {
        return this.delegate.unwrapAs(cls);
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
