package unnamed;

import java.util.Map;

/**
 * Header names mapped to their value lists; CacheHeaders copies them into its own map.
 */
public class HeadersSource {
    public final Map headers;

    public HeadersSource(Map headers) {
        headers.getClass();
        this.headers = headers;
    }
}
