/*
 * Encodes a GemAmountSession as its three fields back to back (text, input type, then number
 * format) with no tag or length prefix of its own. read, allocationSize and write must keep this
 * field order, because read rebuilds the object positionally from the buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountSession: FfiConverterRustBuffer<GemAmountSession> {
    override fun read(buf: ByteBuffer): GemAmountSession {
        return GemAmountSession(
            FfiConverterString.read(buf),
            FfiConverterTypeGemAmountInputType.read(buf),
            FfiConverterTypeGemNumberFormat.read(buf),
        )
    }

    override fun allocationSize(value: GemAmountSession) = (
            FfiConverterString.allocationSize(value.`text`) +
            FfiConverterTypeGemAmountInputType.allocationSize(value.`inputType`) +
            FfiConverterTypeGemNumberFormat.allocationSize(value.`format`)
    )

    override fun write(value: GemAmountSession, buf: ByteBuffer) {
        FfiConverterString.write(value.`text`, buf)
        FfiConverterTypeGemAmountInputType.write(value.`inputType`, buf)
        FfiConverterTypeGemNumberFormat.write(value.`format`, buf)
    }
}
