/*
 * Serializes GemVerifyPhraseChoice as a UInt index followed by a Boolean flag, in the same order
 * for read, write and allocationSize, and the total size is the sum of the two fields' encoded
 * sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemVerifyPhraseChoice: FfiConverterRustBuffer<GemVerifyPhraseChoice> {
    override fun read(buf: ByteBuffer): GemVerifyPhraseChoice {
        return GemVerifyPhraseChoice(
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemVerifyPhraseChoice): ULong = (
            FfiConverterUInt.allocationSize(value.index) +
            FfiConverterBoolean.allocationSize(value.isPicked)
    )

    override fun write(value: GemVerifyPhraseChoice, buf: ByteBuffer) {
        FfiConverterUInt.write(value.index, buf)
        FfiConverterBoolean.write(value.isPicked, buf)
    }
}
