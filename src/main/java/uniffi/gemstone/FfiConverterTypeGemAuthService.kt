/*
 * Passes GemAuthService objects across the boundary as a Long handle, and embeds that same handle
 * in buffers as eight bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemAuthService: FfiConverter<GemAuthService, Long> {

    /**
     * The handle sent is whatever uniffiCloneHandle returns for this object.
     */
    override fun lower(value: GemAuthService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemAuthService {
        return GemAuthService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemAuthService {
        // The Long handled in Rust
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemAuthService) = 8UL

    override fun write(value: GemAuthService, buf: ByteBuffer) {
        // The Long handled in Rust
        buf.putLong(lower(value))
    }
}
