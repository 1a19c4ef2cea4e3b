/*
 * Abstract type joining the image reader proxy, AutoCloseable and image-available listener
 * contracts.
 */
package unnamed;

import androidx.camera.core.impl.ImageReaderProxy;

import android.media.ImageReader;

public abstract
class ImageReaderBase
implements ImageReaderProxy,
AutoCloseable,
ImageReader.OnImageAvailableListener {
}
