/*
 * Converts a GemAssetItemRow to and from a byte buffer field by field: icon, title, optional title
 * extra, two optional row texts, a trailing part and a balance-masking flag. read, write and
 * allocationSize walk these fields in one fixed order, each through its own converter, so all
 * three must change together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetItemRow: FfiConverterRustBuffer<GemAssetItemRow> {
    override fun read(buf: ByteBuffer): GemAssetItemRow {
        // subtitle and subtitleExtra share one converter, so swapping them here would still
        // decode, but with the two values crossed.
        return GemAssetItemRow(
            FfiConverterTypeGemAssetIcon.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeGemRowText.read(buf),
            FfiConverterOptionalTypeGemRowText.read(buf),
            FfiConverterTypeGemAssetItemTrailing.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is the sum of each field's encoded size, so it must list exactly the fields that
     * write emits.
     */
    override fun allocationSize(value: GemAssetItemRow): ULong = (
            FfiConverterTypeGemAssetIcon.allocationSize(value.icon)
            + FfiConverterString.allocationSize(value.title)
            + FfiConverterOptionalString.allocationSize(value.titleExtra)
            + FfiConverterOptionalTypeGemRowText.allocationSize(value.subtitle)
            + FfiConverterOptionalTypeGemRowText.allocationSize(value.subtitleExtra)
            + FfiConverterTypeGemAssetItemTrailing.allocationSize(value.trailing)
            + FfiConverterBoolean.allocationSize(value.masksBalance)
    )

    override fun write(value: GemAssetItemRow, buf: ByteBuffer) {
        FfiConverterTypeGemAssetIcon.write(value.icon, buf)
        FfiConverterString.write(value.title, buf)
        FfiConverterOptionalString.write(value.titleExtra, buf)
        FfiConverterOptionalTypeGemRowText.write(value.subtitle, buf)
        FfiConverterOptionalTypeGemRowText.write(value.subtitleExtra, buf)
        FfiConverterTypeGemAssetItemTrailing.write(value.trailing, buf)
        FfiConverterBoolean.write(value.masksBalance, buf)
    }
}
