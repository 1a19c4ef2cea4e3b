/*
 * A Coil fetcher for a bitmap that is already decoded: fetch returns at once without suspending,
 * wrapping the bitmap as an image result.
 */
package unnamed;

import coil3.Image_androidKt;
import coil3.decode.DataSource;
import coil3.fetch.Fetcher;
import coil3.fetch.ImageFetchResult;
import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;

public final class BitmapImageSource implements Fetcher {

    public final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        // false marks the image as not sampled, and the data source is reported as memory.
        return new ImageFetchResult(Image_androidKt.asImage(this.bitmap), false, DataSource.MEMORY);
    }
}
