/*
 * Serializes a GemNftRow field by field: three strings, then an optional string for the count
 * text, then the verified flag. All three methods share this one fixed field order, which the
 * other side of the buffer must also use.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemNftRow : FfiConverterRustBuffer<GemNftRow> {
    override fun read(buf: ByteBuffer): GemNftRow =
        GemNftRow(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )

    override fun allocationSize(row: GemNftRow) = (
            FfiConverterString.allocationSize(row.`id`) +
                    FfiConverterString.allocationSize(row.`title`) +
                    FfiConverterString.allocationSize(row.`imageUrl`) +
                    FfiConverterOptionalString.allocationSize(row.`countText`) +
                    FfiConverterBoolean.allocationSize(row.`isVerified`)
            )

    /**
     * Writing in any order other than read's would shift every field that follows.
     */
    override fun write(row: GemNftRow, buf: ByteBuffer) {
        FfiConverterString.write(row.`id`, buf)
        FfiConverterString.write(row.`title`, buf)
        FfiConverterString.write(row.`imageUrl`, buf)
        FfiConverterOptionalString.write(row.`countText`, buf)
        FfiConverterBoolean.write(row.`isVerified`, buf)
    }
}
