/*
 * Wraps a Bitmap as a Glance ImageProvider; toString builds its text from the bitmap's width and
 * height in pixels.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.glance.ImageProvider;

public final class BitmapImageProvider implements ImageProvider {
    public final Bitmap bitmap;

    public BitmapImageProvider(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final String toString() {
        return TextJoiner.joinSizes("BitmapImageProvider(bitmap=Bitmap(", this.bitmap.getWidth(), "px x ", this.bitmap.getHeight(), "px))");
    }
}
