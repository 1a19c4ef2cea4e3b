/*
 * Serializes GemStakeValidatorOptions into a byte buffer as its sections sequence followed by its
 * list phase, and reads it back in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemStakeValidatorOptions: FfiConverterRustBuffer<GemStakeValidatorOptions> {
    /**
     * Fields must be read in the order write puts them, because the buffer holds no field tags.
     */
    override fun read(buf: ByteBuffer): GemStakeValidatorOptions {
        return GemStakeValidatorOptions(
            FfiConverterSequenceTypeGemValidatorSection.read(
                buf
            ),
            FfiConverterTypeGemListPhase.read(
                buf
            ),
        )
    }

    /**
     * The size is the sum of both field sizes, matching the bytes write puts out.
     */
    override fun allocationSize(value: GemStakeValidatorOptions) = (
            FfiConverterSequenceTypeGemValidatorSection.allocationSize(value.sections) +
                    FfiConverterTypeGemListPhase.allocationSize(value.phase)
            )

    override fun write(value: GemStakeValidatorOptions, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemValidatorSection.write(value.sections, buf)
        FfiConverterTypeGemListPhase.write(value.phase, buf)
    }
}
