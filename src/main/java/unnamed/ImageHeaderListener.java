/*
 * Sizes an image as its header is decoded. Mode 0 picks an integer sample factor that caps the
 * pixel count, and any other mode sets an exact target size that caps the longer side. Both modes
 * request allocator 1, the software allocator.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.util.Map;
import kotlin.Pair;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final byte mode;

    public ImageHeaderListener(byte b) {
        this.mode = b;
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        switch (this.mode) {
            case 0: {
                int sampleSize;
                imageDecoder.getClass();
                imageInfo.getClass();
                source.getClass();
                imageDecoder.setAllocator(1);
                Map decodeCache = ImageDecodeCache.cache;
                double pixels = (double) imageInfo.getSize().getWidth() * imageInfo.getSize().getHeight();
                // Keeps decoded pixels near 16 million or fewer; an 8000x6000 image (48 million
                // pixels) gives ceil(sqrt(3)) = 2.
                sampleSize = (int) Math.ceil(Math.sqrt(pixels / 16000000.0d));
                // A zero-area size gives 0, which is raised to 1 so decoding stays at full size.
                if (sampleSize < 1) {
                    sampleSize = 1;
                }
                imageDecoder.setTargetSampleSize(sampleSize);
                break;
            }
            default: {
                int width = imageInfo.getSize().getWidth();
                int height = imageInfo.getSize().getHeight();
                short limit = AppConstants.maxPayloadBytes;
                int largest = Math.max(width, height);
                Pair destinationWidthAndHeight;
                if (largest <= limit) {
                    destinationWidthAndHeight = new Pair(width, height);
                } else {
                    // Both sides are scaled by the same factor so the longer one equals limit;
                    // with a limit of 1000, 4000x3000 becomes 1000x750.
                    double scale = (double) limit / largest;
                    // Truncation can drop a very thin side to 0, so each side is kept at least 1.
                    destinationWidthAndHeight = new Pair(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)));
                }
                imageDecoder.setTargetSize(((Number) destinationWidthAndHeight.getFirst()).intValue(), ((Number) destinationWidthAndHeight.getSecond()).intValue());
                imageDecoder.setAllocator(1);
            }
        }
    }
}
