/*
 * Immutable holder for five event-store limits with value semantics. equals compares all five
 * fields and hashCode mixes the same five, so equal configs hash alike, and toString lists them in
 * a fixed order.
 */
package unnamed;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;
    public final int criticalSectionEnterTimeoutMs;

    static {
        // Constructor order is storage size, batch size, timeout, clean-up age, blob size. So
        // maxStorageSizeInBytes is 0xA00000 (10,485,760), loadBatchSize 200,
        // criticalSectionEnterTimeoutMs 10000, eventCleanUpAge 604800000 and maxBlobByteSizePerRow
        // 81920.
        DEFAULT = new EventStoreConfig(0xA00000L, 200, 10000, 604800000L, 81920);
    }

    /**
     * Arguments are stored as given with no range checks, so zero or negative limits are accepted.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig) object;
            if (this.maxStorageSizeInBytes == other.maxStorageSizeInBytes && this.loadBatchSize == other.loadBatchSize && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == other.eventCleanUpAge && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XOR-ing its high and low halves, so values differing
        // only above bit 31 still affect the hash.
        int storageHash = (int) (value ^ value >>> 32);
        int batchSize = this.loadBatchSize;
        int timeout = this.criticalSectionEnterTimeoutMs;
        value = this.eventCleanUpAge;
        int ageHash = (int) (value >>> 32 ^ value);
        int blobSize = this.maxBlobByteSizePerRow;
        // Starts from storageHash ^ 1000003 (0xF4243 is 1000003). For each later field it
        // multiplies by 1000003 and XORs the field in, and int overflow wraps silently.
        return ((((storageHash ^ 0xF4243) * 1000003 ^ batchSize) * 1000003 ^ timeout) * 1000003 ^ ageHash) * 1000003 ^ blobSize;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        stringBuilder.append(this.maxStorageSizeInBytes);
        stringBuilder.append(", loadBatchSize=");
        stringBuilder.append(this.loadBatchSize);
        stringBuilder.append(", criticalSectionEnterTimeoutMs=");
        stringBuilder.append(this.criticalSectionEnterTimeoutMs);
        stringBuilder.append(", eventCleanUpAge=");
        stringBuilder.append(this.eventCleanUpAge);
        stringBuilder.append(", maxBlobByteSizePerRow=");
        return HashUtils.finish(stringBuilder, this.maxBlobByteSizePerRow, "}");
    }
}
