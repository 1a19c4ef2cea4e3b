package unnamed;

import java.util.Map;

// Marker descriptor whose presence alone matters; rendered as [EnhancedType].
public final class EnhancedTypeMarker implements mx {
    public static final EnhancedTypeMarker INSTANCE;

    @Override
    public final g85 b() {
        // Only identity matters here, so these accessors throw instead of returning data.
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final q99 c() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final qt3 d() {
        qt3 resolved = null;
        // Returns null when the lookup finds nothing or when ca3.f rejects the result.
        t16 queryResult = mp2.d(this);
        if (queryResult != null) {
            if (ca3.f(queryResult)) {
                queryResult = null;
            }
            if (queryResult != null) {
                resolved = mp2.c(queryResult);
            }
        }
        return resolved;
    }

    @Override
    public final Map e() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }

    static {
        INSTANCE = new EnhancedTypeMarker();
    }
}
