/*
 * Defines an image source that reports its width, height, format and maximum image count and
 * exposes the Surface that producers write to. A listener can be registered, with an executor, for
 * incoming images, and images are handed out as ImageProxy.
 */
package unnamed;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Source of images that are written to a {@link Surface}.
 */
public interface ImageReaderHandle
{
    int getWidth();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void setOnImageAvailableListener( ImageReaderProxy.OnImageAvailableListener listener, Executor executor );

    void clearOnImageAvailableListener();

    ImageProxy acquireLatestImage();

    ImageProxy acquireNextImage();

    void close();
}
