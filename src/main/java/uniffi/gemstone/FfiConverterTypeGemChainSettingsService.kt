/*
 * Converts GemChainSettingsService objects to and from a Long handle, directly through lower and
 * lift, or as one 8-byte long in a ByteBuffer through write and read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChainSettingsService: FfiConverter<GemChainSettingsService, Long> {

    override fun lower(value: GemChainSettingsService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemChainSettingsService {
        return GemChainSettingsService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemChainSettingsService {
        return lift(buf.getLong())
    }

    /**
     * This matches the single putLong in write.
     */
    override fun allocationSize(value: GemChainSettingsService) = 8UL

    override fun write(value: GemChainSettingsService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
