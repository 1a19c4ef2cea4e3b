/*
 * Carries GemConfigService as an 8-byte Long handle. write stores the cloned handle from lower,
 * and read builds a new wrapper object around the Long it finds.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfigService: FfiConverter<GemConfigService, Long> {
    override fun lower(value: GemConfigService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemConfigService = GemConfigService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): GemConfigService = lift(buf.getLong())

    override fun allocationSize(value: GemConfigService) = 8UL

    override fun write(value: GemConfigService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
