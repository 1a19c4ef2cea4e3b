/*
 * Converts GemConfirmErrorInfo to and from a byte buffer by handing each of its eight fields, in a
 * fixed order, to the converter for that field's type. The buffer holds the fields back to back
 * with no names or tags, so read, write and allocationSize must all list them in the same order,
 * and allocationSize gives the byte count that write will produce.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmErrorInfo: FfiConverterRustBuffer<GemConfirmErrorInfo> {
    override fun read(buf: ByteBuffer): GemConfirmErrorInfo {
        return GemConfirmErrorInfo(
            FfiConverterTypeGemConfirmErrorSheet.read(buf),
            FfiConverterOptionalTypeAsset.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemAcquireAsset.read(buf),
        )
    }

    /**
     * Each term is one field's encoded size, so the sum matches write's output field by field.
     */
    override fun allocationSize(value: GemConfirmErrorInfo) = (
            FfiConverterTypeGemConfirmErrorSheet.allocationSize(value.sheet)
            + FfiConverterOptionalTypeAsset.allocationSize(value.asset)
            + FfiConverterString.allocationSize(value.title)
            + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.required)
            + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.requiredFiat)
            + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.available)
            + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.shortfall)
            + FfiConverterOptionalTypeGemAcquireAsset.allocationSize(value.acquire)
    )

    /**
     * Each write advances the buffer position, so swapping any two lines here without changing
     * read would make read assign bytes to the wrong field.
     */
    override fun write(value: GemConfirmErrorInfo, buf: ByteBuffer) {
            FfiConverterTypeGemConfirmErrorSheet.write(value.sheet, buf)
            FfiConverterOptionalTypeAsset.write(value.asset, buf)
            FfiConverterString.write(value.title, buf)
            FfiConverterOptionalTypeGemFormattedNumber.write(value.required, buf)
            FfiConverterOptionalTypeGemFormattedNumber.write(value.requiredFiat, buf)
            FfiConverterOptionalTypeGemFormattedNumber.write(value.available, buf)
            FfiConverterOptionalTypeGemFormattedNumber.write(value.shortfall, buf)
            FfiConverterOptionalTypeGemAcquireAsset.write(value.acquire, buf)
    }
}
