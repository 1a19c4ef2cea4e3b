/*
 * Converts a BannerEvent to and from a four-byte int holding its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBannerEvent : FfiConverterRustBuffer<BannerEvent> {
    override fun read(buf: ByteBuffer) = try {
        // Example: a stored 1 maps to the first constant. A stored 0 or a too-large value raises a
        // RuntimeException.
        BannerEvent.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BannerEvent) = 4UL

    override fun write(value: BannerEvent, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
