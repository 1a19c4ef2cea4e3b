/*
 * Encodes and decodes GemAssetConfiguration in a byte buffer as two optional booleans, isEnabled
 * then isPinned; read and write must keep that order, and allocationSize sums the same two parts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetConfiguration: FfiConverterRustBuffer<GemAssetConfiguration> {
    override fun read(buf: ByteBuffer): GemAssetConfiguration {
        return GemAssetConfiguration(
            isEnabled = FfiConverterOptionalBoolean.read(buf),
            isPinned = FfiConverterOptionalBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetConfiguration) = (
            FfiConverterOptionalBoolean.allocationSize(value.isEnabled) +
            FfiConverterOptionalBoolean.allocationSize(value.isPinned)
    )

    override fun write(value: GemAssetConfiguration, buf: ByteBuffer) {
            // isEnabled goes first because read takes it before isPinned.
            FfiConverterOptionalBoolean.write(value.isEnabled, buf)
            FfiConverterOptionalBoolean.write(value.isPinned, buf)
    }
}
