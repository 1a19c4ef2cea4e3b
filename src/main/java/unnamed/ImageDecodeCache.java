package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide cache of decoded images; the header listener loads it before sizing a decode.
 */
public final class ImageDecodeCache {
    public static final Map cache = new ConcurrentHashMap();

    private ImageDecodeCache() {
    }
}
