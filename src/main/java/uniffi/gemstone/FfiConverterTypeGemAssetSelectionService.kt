/*
 * Passes a GemAssetSelectionService across the boundary as a 64-bit handle. lower clones the
 * object's handle, lift wraps a received handle in a new instance, and read and write move that
 * handle as 8 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetSelectionService: FfiConverter<GemAssetSelectionService, Long> {
    override fun lift(value: Long): GemAssetSelectionService {
        return GemAssetSelectionService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemAssetSelectionService {
        return lift(buf.getLong())
    }

    override fun lower(value: GemAssetSelectionService): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: GemAssetSelectionService): ULong = 8UL

    override fun write(value: GemAssetSelectionService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
