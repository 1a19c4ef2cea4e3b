package unnamed;

import android.graphics.Bitmap;

/**
 * Image fetcher that wraps an already-decoded bitmap, so decode does no I/O and reports a memory
 * source.
 */
public final class BitmapImageSource implements ImageFetcher {

    public final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object decode(SuspendContinuation continuation) {
        return new ImageResult(new BitmapPainter(this.bitmap), false, ImageDataSource.MEMORY);
    }
}
