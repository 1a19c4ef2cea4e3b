/*
 * Adapts an Android Bitmap to CachedImage. It reports the bitmap's dimensions, draws it at the
 * canvas origin with no Paint, always claims to be shareable, and estimates its memory size.
 * Equality, hashing and toString depend only on the wrapped bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapPainter implements CachedImage {
    public final Bitmap bitmap;

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final int height() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int width() {
        return this.bitmap.getWidth();
    }

    @Override
    public final boolean isShareable() {
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final long sizeBytes() {
        Bitmap bitmap = this.bitmap;
        if (!bitmap.isRecycled()) {
            try {
                // Prefers the platform's allocation size. If that call throws, it falls back to
                // width times height times bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and
                // ARGB_4444, 8 for RGBA_F16 and 4 otherwise. A 100 x 50 RGB_565 bitmap therefore
                // gives 10000.
                return bitmap.getAllocationByteCount();
            } catch (Exception unused) {
                int iWidth2 = bitmap.getWidth() * bitmap.getHeight();
                Bitmap.Config config2 = bitmap.getConfig();
                return iWidth2 * (config2 == Bitmap.Config.ALPHA_8 ? 1 : (config2 == Bitmap.Config.RGB_565 || config2 == Bitmap.Config.ARGB_4444) ? 2 : config2 == Bitmap.Config.RGBA_F16 ? 8 : 4);
            }
        }
        int iWidth3 = bitmap.getWidth();
        int iHeight2 = bitmap.getHeight();
        Bitmap.Config config3 = bitmap.getConfig();
        // A recycled bitmap has no size to report, so this throws with its dimensions and config.
        throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " + bitmap + " [" + iWidth3 + " x " + iHeight2 + "] + " + config3).toString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BitmapPainter) && Objects2.areEqual(this.bitmap, ((BitmapPainter) obj).bitmap);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=true)";
    }
}
