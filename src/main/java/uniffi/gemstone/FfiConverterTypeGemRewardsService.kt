/*
 * Converts GemRewardsService objects to and from a Long handle, which is either returned directly
 * or stored as one 8-byte value in a ByteBuffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRewardsService: FfiConverter<GemRewardsService, Long> {
    override fun lower(`value`: GemRewardsService): Long {
        // Each lowering passes on the result of a new uniffiCloneHandle call.
        return value.uniffiCloneHandle()
    }

    override fun lift(`value`: Long): GemRewardsService {
        return GemRewardsService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemRewardsService {
        return lift(buf.getLong())
    }

    override fun allocationSize(`value`: GemRewardsService): ULong = 8UL

    override fun write(`value`: GemRewardsService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
