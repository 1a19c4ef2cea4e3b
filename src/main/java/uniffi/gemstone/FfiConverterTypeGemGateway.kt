/*
 * Passes a GemGateway as an 8-byte long handle: lower returns what uniffiCloneHandle gives, and
 * lift wraps an incoming handle in a new GemGateway.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemGateway: FfiConverter<GemGateway, Long> {
    override fun lower(value: GemGateway): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemGateway {
        return GemGateway(UniffiWithHandle, value)
    }

    /**
     * The buffer form is the bare handle with no tag.
     */
    override fun read(buf: ByteBuffer): GemGateway {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemGateway) = 8UL

    override fun write(value: GemGateway, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
