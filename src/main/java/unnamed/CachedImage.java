package unnamed;

import android.graphics.Canvas;

/**
 * An image that can be drawn onto a canvas and reports its pixel size and memory size
 * (BitmapPainter wraps a bitmap as one).
 */
public interface CachedImage {
    int height();

    int width();

    /** True when the same instance may be shown in several places at once. */
    boolean isShareable();

    void draw(Canvas canvas);

    /** Bytes the image occupies in memory. */
    long sizeBytes();
}
