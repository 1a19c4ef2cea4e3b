/*
 * Collects encoder registrations per class in two maps, one for object encoders and one for value
 * encoders. Each registration removes the class from the other map, so registering never leaves a
 * class in both. The constructor preloads shared adapters for String, Boolean and Date into the
 * value-encoder map, and a later registerEncoder call for one of those classes replaces its
 * adapter.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

public final class AdapterBuilder implements EncoderConfig {
    public static final MapEntryEncoder NO_OP_ADAPTER;
    public static final PrimitiveAdapter STRING_ADAPTER;
    public static final PrimitiveAdapter BOOLEAN_ADAPTER;
    public static final DateAdapter DATE_ADAPTER;
    public final HashMap customAdapters = new HashMap();
    public final HashMap builtInAdapters = new HashMap();
    /**
     * Shared static instance, so every builder holds the same fallback object.
     */
    public final MapEntryEncoder defaultAdapter = NO_OP_ADAPTER;
    public boolean serializeNulls = false;

    static {
        NO_OP_ADAPTER = new MapEntryEncoder((byte) 0);
        STRING_ADAPTER = new PrimitiveAdapter((byte) 0);
        BOOLEAN_ADAPTER = new PrimitiveAdapter((byte) 1);
        DATE_ADAPTER = new DateAdapter();
    }

    /**
     * The removals keep the two maps exclusive even for the preloaded classes.
     */
    public AdapterBuilder() {
        builtInAdapters.put(String.class, STRING_ADAPTER);
        customAdapters.remove(String.class);
        builtInAdapters.put(Boolean.class, BOOLEAN_ADAPTER);
        customAdapters.remove(Boolean.class);
        builtInAdapters.put(Date.class, DATE_ADAPTER);
        customAdapters.remove(Date.class);
    }

    /**
     * Returns this so registrations can be chained.
     */
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder adapter) {
        this.customAdapters.put(cls, adapter);
        this.builtInAdapters.remove(cls);
        return this;
    }

    /**
     * A value encoder replaces any custom object encoder for the same class, the mirror of the
     * object-encoder registration above.
     */
    public final EncoderConfig registerEncoder(Class cls, ValueEncoder adapter) {
        this.builtInAdapters.put(cls, adapter);
        this.customAdapters.remove(cls);
        return this;
    }
}
