/*
 * Serializes GemFeeOptionItem to and from a byte buffer by passing its three fields, option, value
 * and amount, to each field's own converter in one fixed order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFeeOptionItem: FfiConverterRustBuffer<GemFeeOptionItem> {
    override fun read(buf: ByteBuffer): GemFeeOptionItem {
        return GemFeeOptionItem(
            FfiConverterTypeFeeOption.read(buf),
            FfiConverterTypeGemBigInt.read(buf),
            FfiConverterTypeGemFeeAmount.read(buf),
        )
    }

    override fun allocationSize(value: GemFeeOptionItem) = (
            FfiConverterTypeFeeOption.allocationSize(value.`option`) +
            FfiConverterTypeGemBigInt.allocationSize(value.`value`) +
            FfiConverterTypeGemFeeAmount.allocationSize(value.`amount`)
    )

    /**
     * The buffer holds no field tags, so this write order must match read exactly; swapping two
     * lines would misalign every later field.
     */
    override fun write(value: GemFeeOptionItem, buf: ByteBuffer) {
        FfiConverterTypeFeeOption.write(value.`option`, buf)
        FfiConverterTypeGemBigInt.write(value.`value`, buf)
        FfiConverterTypeGemFeeAmount.write(value.`amount`, buf)
    }
}
