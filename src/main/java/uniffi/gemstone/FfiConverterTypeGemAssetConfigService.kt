/*
 * Transfers GemAssetConfigService objects as 8-byte handles: read and lift wrap a Long using
 * UniffiWithHandle, and write and lower put out a cloned handle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetConfigService: FfiConverter<GemAssetConfigService, Long> {
    override fun lift(value: Long): GemAssetConfigService {
        return GemAssetConfigService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemAssetConfigService {
        return lift(buf.getLong())
    }

    override fun lower(value: GemAssetConfigService): Long {
        // Returns a clone of the object's handle rather than the handle the object keeps.
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: GemAssetConfigService) = 8UL

    override fun write(value: GemAssetConfigService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
