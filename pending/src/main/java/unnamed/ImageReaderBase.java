package unnamed;

import android.media.ImageReader;

/**
 * An abstract base type that adds no members of its own.
 */
public abstract
class ImageReaderBase
implements ImageSource,
AutoCloseable,
ImageReader.OnImageAvailableListener {
}
