package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemStreamSubscriptionService: FfiConverter<GemStreamSubscriptionService, Long> {
    /**
     * Lowering clones the handle, so the value handed across is a separate handle from the one
     * this object holds.
     */
    override fun lower(value: GemStreamSubscriptionService): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * Uses the incoming handle directly; no clone is made here.
     */
    override fun lift(value: Long): GemStreamSubscriptionService {
        return GemStreamSubscriptionService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemStreamSubscriptionService {
        // The Long read at the current position is the handle;
        // lift it into a GemStreamSubscriptionService instance.
        return lift(buf.getLong())
    }

    /**
     * The handle is one Long, so the size is always 8 bytes whatever the object.
     */
    override fun allocationSize(value: GemStreamSubscriptionService) = 8UL

    override fun write(value: GemStreamSubscriptionService, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
