/*
 * Converts a GemPerpetualService to and from a Long handle, passed directly or stored as 8 bytes
 * in a buffer; read and write just wrap lift and lower.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualService: FfiConverter<GemPerpetualService, Long> {
    override fun lower(value: GemPerpetualService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemPerpetualService = GemPerpetualService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): GemPerpetualService = lift(buf.getLong())

    override fun allocationSize(value: GemPerpetualService) = 8UL

    override fun write(value: GemPerpetualService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
