/*
 * Converts a GemPerpetualStreamService to and from a Long handle; lift wraps the handle in a new
 * GemPerpetualStreamService, and read and write move that handle as 8 buffer bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualStreamService: FfiConverter<GemPerpetualStreamService, Long> {
    override fun lower(value: GemPerpetualStreamService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemPerpetualStreamService = GemPerpetualStreamService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): GemPerpetualStreamService = lift(buf.getLong())

    override fun allocationSize(value: GemPerpetualStreamService) = 8UL

    override fun write(value: GemPerpetualStreamService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
