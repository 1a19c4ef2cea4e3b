/*
 * Passes GemAddAssetService across the FFI as a Long handle: outgoing values send
 * uniffiCloneHandle()'s result, and incoming handles are wrapped in a new GemAddAssetService.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAddAssetService: FfiConverter<GemAddAssetService, Long> {
    override fun lower(value: GemAddAssetService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemAddAssetService {
        return GemAddAssetService(
            UniffiWithHandle,
            value,
        )
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    /**
     * Always 8, because write stores one Long via putLong.
     */
    override fun allocationSize(value: GemAddAssetService) = 8UL

    override fun write(value: GemAddAssetService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
