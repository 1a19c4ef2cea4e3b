/*
 * Maps GemAssetDiscoveryService to a Long handle: read and lift wrap a handle with
 * UniffiWithHandle, while lower and write pass out the value from uniffiCloneHandle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetDiscoveryService: FfiConverter<GemAssetDiscoveryService, Long> {
    override fun lift(value: Long): GemAssetDiscoveryService {
        return GemAssetDiscoveryService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemAssetDiscoveryService {
        return lift(buf.getLong())
    }

    override fun lower(value: GemAssetDiscoveryService): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * A handle is written with putLong, so its size is always 8 bytes.
     */
    override fun allocationSize(value: GemAssetDiscoveryService) = 8UL

    override fun write(value: GemAssetDiscoveryService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
