/*
 * Converts a custom fee field, made of a row title and an input string, to and from a byte buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCustomFeeField: FfiConverterRustBuffer<GemCustomFeeField> {
    override fun read(buf: ByteBuffer): GemCustomFeeField {
        return GemCustomFeeField(
            FfiConverterTypeGemListRowTitle.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GemCustomFeeField): ULong {
        return (FfiConverterTypeGemListRowTitle.allocationSize(value.`title`)
            + FfiConverterString.allocationSize(value.`input`))
    }

    /**
     * The title goes first and the input second, the same order that read and allocationSize use.
     */
    override fun write(value: GemCustomFeeField, buf: ByteBuffer) {
        FfiConverterTypeGemListRowTitle.write(value.`title`, buf)
        FfiConverterString.write(value.`input`, buf)
    }
}
