/*
 * Serializes GemVerifyPhraseSession as three UInt sequences followed by one Boolean, and read,
 * write and allocationSize all visit the fields in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemVerifyPhraseSession: FfiConverterRustBuffer<GemVerifyPhraseSession> {
    override fun read(buf: ByteBuffer): GemVerifyPhraseSession {
        return GemVerifyPhraseSession(
            FfiConverterSequenceUInt.read(buf),
            FfiConverterSequenceUInt.read(buf),
            FfiConverterSequenceUInt.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemVerifyPhraseSession): ULong = (
            FfiConverterSequenceUInt.allocationSize(value.expected) +
            FfiConverterSequenceUInt.allocationSize(value.chips) +
            FfiConverterSequenceUInt.allocationSize(value.picked) +
            FfiConverterBoolean.allocationSize(value.isCreating)
    )

    override fun write(value: GemVerifyPhraseSession, buf: ByteBuffer) {
        // The three sequences share a converter, so swapping expected, chips or picked here or in
        // read would still decode without error but fill the wrong fields.
        FfiConverterSequenceUInt.write(value.expected, buf)
        FfiConverterSequenceUInt.write(value.chips, buf)
        FfiConverterSequenceUInt.write(value.picked, buf)
        FfiConverterBoolean.write(value.isCreating, buf)
    }
}
