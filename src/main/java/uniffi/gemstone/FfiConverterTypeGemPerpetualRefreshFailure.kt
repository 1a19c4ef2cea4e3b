/*
 * Encodes GemPerpetualRefreshFailure as its refresh step followed by its message string, handing
 * each to that field's converter in the same order in read, allocationSize and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualRefreshFailure: FfiConverterRustBuffer<GemPerpetualRefreshFailure> {
    override fun read(buf: ByteBuffer): GemPerpetualRefreshFailure {
        return GemPerpetualRefreshFailure(
            FfiConverterTypeGemPerpetualRefreshStep.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The byte count is the step's size plus the message string's size, with nothing added between
     * them.
     */
    override fun allocationSize(value: GemPerpetualRefreshFailure): ULong = (
            FfiConverterTypeGemPerpetualRefreshStep.allocationSize(value.step) +
            FfiConverterString.allocationSize(value.message)
    )

    override fun write(value: GemPerpetualRefreshFailure, buf: ByteBuffer) {
        FfiConverterTypeGemPerpetualRefreshStep.write(value.step, buf)
        FfiConverterString.write(value.message, buf)
    }
}
