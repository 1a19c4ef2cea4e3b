/*
 * Holds headers as a map from names to value lists. The map starts either empty or as a copy of a
 * source's headers with each value collection turned into a mutable list, and the class can set
 * the Cache-Control header.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final
class CacheHeaders {
    public final LinkedHashMap cache;

    public CacheHeaders(byte variant) {
        // Variant 2 keeps insertion order. Any other variant builds an access-ordered map, where a
        // get moves that entry to the end.
        switch (variant) {
            case 2:
                cache = new LinkedHashMap<>();
                return;
            default:
                // access-ordered map
                cache = new LinkedHashMap<>(0, 0.75F, true);
                return;
        }
    }

    public CacheHeaders(HeadersSource headersSource) {
        Map headers = headersSource.headers;
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            linkedHashMap.put(entry.getKey(), CollectionJoiner.toMutableList((Collection) entry.getValue()));
        }
        this.cache = linkedHashMap;
    }

    public void putCacheControl(String value) {
        // The name is lowercased with the root locale so the key does not depend on the device
        // locale. put replaces any earlier list stored under that name.
        String headerName = "Cache-Control".toLowerCase(Locale.ROOT);
        ArrayList values = ListFactory.arrayListOf(new String[]{value});
        this.cache.put(headerName, values);
    }
}
