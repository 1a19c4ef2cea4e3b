/*
 * Serializes GemVerifyPhraseSetup as a string sequence of choices followed by a nested
 * GemVerifyPhraseSession, handing the session's layout to its own converter so that changes there
 * carry through here.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemVerifyPhraseSetup: FfiConverterRustBuffer<GemVerifyPhraseSetup> {
    override fun read(buf: ByteBuffer): GemVerifyPhraseSetup {
        return GemVerifyPhraseSetup(
            FfiConverterSequenceString.read(buf),
            FfiConverterTypeGemVerifyPhraseSession.read(buf),
        )
    }

    /**
     * The size equals the two parts' sizes added together, which matches exactly what write emits.
     */
    override fun allocationSize(value: GemVerifyPhraseSetup): ULong = (
            FfiConverterSequenceString.allocationSize(value.choices) +
            FfiConverterTypeGemVerifyPhraseSession.allocationSize(value.session)
    )

    override fun write(value: GemVerifyPhraseSetup, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.choices, buf)
        FfiConverterTypeGemVerifyPhraseSession.write(value.session, buf)
    }
}
