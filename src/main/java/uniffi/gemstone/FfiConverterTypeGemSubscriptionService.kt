package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemSubscriptionService: FfiConverter<GemSubscriptionService, Long> {
    /**
     * Hands over a clone of the handle, keeping this object's own handle separate from the one
     * passed on.
     */
    override fun lower(value: GemSubscriptionService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemSubscriptionService {
        return GemSubscriptionService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemSubscriptionService {
        // The Long read at the current position is the handle;
        // lift it into a GemSubscriptionService instance.
        return lift(buf.getLong())
    }

    /**
     * A handle is one Long, so this is always 8 bytes regardless of the object.
     */
    override fun allocationSize(value: GemSubscriptionService) = 8UL

    override fun write(value: GemSubscriptionService, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
