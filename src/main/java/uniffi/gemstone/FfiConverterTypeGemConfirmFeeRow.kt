/*
 * Serializes a GemConfirmFeeRow as title, fee value, info topic and the opensDetails flag, in that
 * fixed order for reading, sizing and writing.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmFeeRow: FfiConverterRustBuffer<GemConfirmFeeRow> {
    override fun read(buf: ByteBuffer): GemConfirmFeeRow {
        return GemConfirmFeeRow(
            FfiConverterTypeGemListRowTitle.read(buf),
            FfiConverterTypeGemConfirmFeeValue.read(buf),
            FfiConverterTypeGemInfoTopic.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The fee value term depends on its variant: a Loading value counts only its 4-byte tag, while
     * Ready and Unavailable add the size of their text.
     */
    override fun allocationSize(value: GemConfirmFeeRow) = (
            FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
            FfiConverterTypeGemConfirmFeeValue.allocationSize(value.`value`) +
            FfiConverterTypeGemInfoTopic.allocationSize(value.info) +
            FfiConverterBoolean.allocationSize(value.opensDetails)
    )

    override fun write(value: GemConfirmFeeRow, buf: ByteBuffer) {
        FfiConverterTypeGemListRowTitle.write(value.title, buf)
        FfiConverterTypeGemConfirmFeeValue.write(value.`value`, buf)
        FfiConverterTypeGemInfoTopic.write(value.info, buf)
        FfiConverterBoolean.write(value.opensDetails, buf)
    }
}
