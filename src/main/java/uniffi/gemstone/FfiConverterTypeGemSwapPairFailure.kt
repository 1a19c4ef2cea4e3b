/*
 * Encodes a GemSwapPairFailure as its step, a 4-byte enum tag from
 * FfiConverterTypeGemSwapPairStep, followed by the message string. read and write share this field
 * order, and allocationSize adds the two parts' sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemSwapPairFailure: FfiConverterRustBuffer<GemSwapPairFailure> {
    override fun read(buf: ByteBuffer): GemSwapPairFailure {
        return GemSwapPairFailure(
            step = FfiConverterTypeGemSwapPairStep.read(buf),
            message = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapPairFailure) = (
            FfiConverterTypeGemSwapPairStep.allocationSize(value.step)
            + FfiConverterString.allocationSize(value.message)
    )

    override fun write(value: GemSwapPairFailure, buf: ByteBuffer) {
        FfiConverterTypeGemSwapPairStep.write(value.step, buf)
        FfiConverterString.write(value.message, buf)
    }
}
