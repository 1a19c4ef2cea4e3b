/*
 * Converts a GemConfirmFailure to and from a byte buffer as its stage followed by its error, with
 * no prefix or separator, so read, allocationSize and write must all visit the two fields in that
 * same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmFailure: FfiConverterRustBuffer<GemConfirmFailure> {
    override fun read(buf: ByteBuffer): GemConfirmFailure {
        return GemConfirmFailure(
            FfiConverterTypeGemConfirmStage.read(buf),
            FfiConverterTypeGemConfirmError.read(buf),
        )
    }

    override fun allocationSize(value: GemConfirmFailure) = (
            FfiConverterTypeGemConfirmStage.allocationSize(value.stage) +
            FfiConverterTypeGemConfirmError.allocationSize(value.`error`)
    )

    override fun write(value: GemConfirmFailure, buf: ByteBuffer) {
        FfiConverterTypeGemConfirmStage.write(value.stage, buf)
        FfiConverterTypeGemConfirmError.write(value.`error`, buf)
    }
}
