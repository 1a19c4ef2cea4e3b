/*
 * Passes GemSecurityService across the boundary as an 8-byte Long handle. lower and write send a
 * cloned handle, and lift and read wrap any incoming handle in a new GemSecurityService. Unlike
 * the store converters, it keeps no handle map, so every handle is treated as a Rust object.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemSecurityService: FfiConverter<GemSecurityService, Long> {
    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemSecurityService = super.liftFromRustBuffer(value)

    override fun allocationSize(value: GemSecurityService) = 8UL

    override fun lowerIntoRustBuffer(service: GemSecurityService): RustBuffer.ByValue = super.lowerIntoRustBuffer(service)

    override fun lift(value: Long) = GemSecurityService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())
    override fun lower(value: GemSecurityService) = value.uniffiCloneHandle()

    override fun write(value: GemSecurityService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
