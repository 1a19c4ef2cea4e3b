/*
 * Builds, once at class load, an EncoderConfig that maps seven record classes, this class
 * included, to their encoder singletons.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final EncoderConfig registry;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(SerializerRegistry.class, RegistryEncoder.INSTANCE);
        // Each remove targets a class never put into hashMap2, so the second map stays empty.
        hashMap2.remove(SerializerRegistry.class);
        hashMap.put(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        hashMap2.remove(BatchRecord.class);
        hashMap.put(EventRecord.class, EventRecordEncoder.INSTANCE);
        hashMap2.remove(EventRecord.class);
        hashMap.put(ResultGroup.class, ResultGroupEncoder.INSTANCE);
        hashMap2.remove(ResultGroup.class);
        hashMap.put(GroupEntry.class, GroupEntryEncoder.INSTANCE);
        hashMap2.remove(GroupEntry.class);
        hashMap.put(ClientRecord.class, ClientRecordEncoder.INSTANCE);
        hashMap2.remove(ClientRecord.class);
        hashMap.put(ContextRecord.class, ContextRecordEncoder.INSTANCE);
        hashMap2.remove(ContextRecord.class);
        // Both maps are copied into new HashMaps before reaching EncoderConfig, so the builders
        // here are not shared with it.
        registry = new EncoderConfig(new HashMap(hashMap), new HashMap(hashMap2));
    }
}
