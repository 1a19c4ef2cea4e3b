/*
 * Builds a mapper whose writer and reader configurations share one base config plus common
 * subtype, mix-in, root-name and override tables and a lock. The static block creates
 * DEFAULT_CONFIG once. Each constructor call copies it with a fresh inspector and builds both
 * configs from the same shared pieces, then adjusts their feature bits.
 */
package unnamed;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class JacksonMapper
extends JsonMapperBase
implements Serializable {
    /**
     * Built once when the class loads. Constructors copy it instead of changing it, so every
     * instance starts from the same base settings.
     */
    public static final as0 DEFAULT_CONFIG;
    public vr8 writer;
    public tp2 reader;

    static {
        zv4 annotations = new zv4();
        new CacheConfig(48, 48);
        DEFAULT_CONFIG = new as0(null, annotations, Defaults.DEFAULT, DateFormats.UTC, Locale.getDefault(), NumberFormats.STANDARD, new CacheConfig());
    }

    public JacksonMapper() {
        super(0);
        new ConcurrentHashMap<>(64, 0.6F, 2);
        new du5(this);
        SubtypeRegistry subtypes = new SubtypeRegistry(false);
        CacheConfig rootNames = new CacheConfig();
        new CacheConfig(20, 200);
        Defaults defaults = Defaults.DEFAULT;
        CacheConfig mixIns = new CacheConfig();
        gs0 inspector = new gs0();
        as0 config = DEFAULT_CONFIG;
        // inspector was just created, so this reference check cannot match and the copy is always
        // made. Every other setting of the default is carried over unchanged.
        if (config.s != inspector) {
            zv4 annotations = config.X;
            Defaults configDefaults = config.e;
            DateFormat dateFormat = config.Z;
            Locale locale = config.V0;
            NumberStyle numberStyle = config.W0;
            CacheConfig cacheConfig = config.Y;
            config = new as0(inspector, annotations, configDefaults, dateFormat, locale, numberStyle, cacheConfig);
        }
        CacheConfig overrides = new CacheConfig();
        int bufferSize = BufferSizes.DEFAULT_SIZE;
        int[] buffer = new int[BufferSizes.DEFAULT_SIZE];
        CoercionRules coercions = new CoercionRules();
        CacheConfig lock = Locks.DEFAULT_LOCK;
        // Writer and reader are handed the same subtypes, mixIns, rootNames, overrides and lock
        // instances. Only the reader also takes the coercion rules.
        this.writer = new vr8(config, subtypes, mixIns, rootNames, overrides, lock);
        this.reader = new tp2(config, subtypes, mixIns, rootNames, overrides, coercions, lock);
        vr8 writerConfig = this.writer;
        MapperFeature feature = MapperFeature.SORT_PROPERTIES_ALPHABETICALLY;
        long writerFeatures = writerConfig.e;
        // switch alphabetical property sorting off for both configs
        if ((feature.s & writerFeatures) != 0L) {
            // Clearing works by AND-ing with the inverted mask: features 0b1011 with a feature
            // mask 0b0010 give 0b1001. The config is rebuilt only when that changes the value.
            long clearedWriterFeatures = ~(new MapperFeature[]{feature})[0].s & writerFeatures;
            if (clearedWriterFeatures != writerFeatures) {
                int writerFlags = writerConfig.Z;
                writerConfig = new vr8(writerConfig, clearedWriterFeatures, writerFlags);
            }
            this.writer = writerConfig;
            // The reader's bit is cleared the same way, but only inside this branch, which is
            // entered only when the writer had the bit set.
            tp2 readerConfig = this.reader;
            MapperFeature[] features = {feature};
            long readerFeatures = readerConfig.e;
            long clearedReaderFeatures = ~features[0].s & readerFeatures;
            if (clearedReaderFeatures != readerFeatures) {
                int readerFlags = readerConfig.Z;
                readerConfig = new tp2(readerConfig, clearedReaderFeatures, readerFlags);
            }
            this.reader = readerConfig;
        }
        int cacheSize = Math.min(64, 1000);
        new CacheConfig(cacheSize, 4000);
        new AtomicReference<>();
        int trackingThreshold = Constants._bufferRecyclerTrackingIfExceeding;
        new HashMap<>(8);
        int smallCacheSize = Math.min(64, 500);
        new CacheConfig(smallCacheSize, 2000);
        int tableSize = SymbolTable.DEFAULT_T_SIZE;
    }
}
