package unnamed;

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

    /**
     * Callbacks are delivered on the executor given.
     */
    void setOnImageAvailableListener( ImageAvailableListener listener, Executor executor );

    void clearOnImageAvailableListener();

    ImageFrame acquireLatestImage();

    ImageFrame acquireNextImage();

    void close();
}
