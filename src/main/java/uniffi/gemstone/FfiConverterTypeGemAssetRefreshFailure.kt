/*
 * Encodes a GemAssetRefreshFailure as its refresh step followed by its message string.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetRefreshFailure : FfiConverterRustBuffer<GemAssetRefreshFailure> {
    override fun read(buf: ByteBuffer): GemAssetRefreshFailure {
        return GemAssetRefreshFailure(
            FfiConverterTypeGemAssetRefreshStep.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the step's size plus the message's size, which matches what write puts out.
     */
    override fun allocationSize(value: GemAssetRefreshFailure) =
        (
            FfiConverterTypeGemAssetRefreshStep.allocationSize(value.step) +
                FfiConverterString.allocationSize(value.message)
        )

    override fun write(
        value: GemAssetRefreshFailure,
        buf: ByteBuffer,
    ) {
        // The step is written first to mirror read.
        FfiConverterTypeGemAssetRefreshStep.write(value.step, buf)
        FfiConverterString.write(value.message, buf)
    }
}
