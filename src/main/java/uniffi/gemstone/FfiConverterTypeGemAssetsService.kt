/*
 * Passes GemAssetsService objects across the boundary as a single Long handle, either directly
 * through lower/lift or embedded in a buffer through write/read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemAssetsService: FfiConverter<GemAssetsService, Long> {

    /**
     * Sends the handle produced by uniffiCloneHandle rather than storing the object itself.
     */
    override fun lower(value: GemAssetsService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemAssetsService {
        return GemAssetsService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemAssetsService {
        // The Long handled in Rust
        return lift(buf.getLong())
    }

    /**
     * The object occupies exactly one Long slot in a buffer, which is eight bytes.
     */
    override fun allocationSize(value: GemAssetsService) = 8UL

    override fun write(value: GemAssetsService, buf: ByteBuffer) {
        // The Long handled in Rust
        buf.putLong(lower(value))
    }
}
