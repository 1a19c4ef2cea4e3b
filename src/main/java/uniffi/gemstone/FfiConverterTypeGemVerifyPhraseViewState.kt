/*
 * Serializes GemVerifyPhraseViewState field by field into a RustBuffer: a UInt count, nested
 * choice groups, two optional UInts, a Boolean and a button state. read, write and allocationSize
 * list the fields in one fixed order, and the other side of the boundary must use the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemVerifyPhraseViewState: FfiConverterRustBuffer<GemVerifyPhraseViewState> {
    override fun read(buf: ByteBuffer): GemVerifyPhraseViewState {
        return GemVerifyPhraseViewState(
            FfiConverterUInt.read(buf),
            FfiConverterSequenceSequenceTypeGemVerifyPhraseChoice.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemButtonState.read(buf),
        )
    }

    override fun allocationSize(value: GemVerifyPhraseViewState): ULong = (
            FfiConverterUInt.allocationSize(value.verifiedCount) +
            FfiConverterSequenceSequenceTypeGemVerifyPhraseChoice.allocationSize(value.groups) +
            FfiConverterOptionalUInt.allocationSize(value.currentGroup) +
            FfiConverterOptionalUInt.allocationSize(value.nextIndex) +
            FfiConverterBoolean.allocationSize(value.isComplete) +
            FfiConverterTypeGemButtonState.allocationSize(value.button)
    )

    override fun write(value: GemVerifyPhraseViewState, buf: ByteBuffer) {
        FfiConverterUInt.write(value.verifiedCount, buf)
        FfiConverterSequenceSequenceTypeGemVerifyPhraseChoice.write(value.groups, buf)
        FfiConverterOptionalUInt.write(value.currentGroup, buf)
        FfiConverterOptionalUInt.write(value.nextIndex, buf)
        FfiConverterBoolean.write(value.isComplete, buf)
        FfiConverterTypeGemButtonState.write(value.button, buf)
    }
}
