/*
 * Serializes a GemSearchListRow as list, subtitle and imageUrl written back to back with no tag.
 * The field order in read, allocationSize and write must therefore match.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSearchListRow: FfiConverterRustBuffer<GemSearchListRow> {
    override fun read(buf: ByteBuffer): GemSearchListRow {
        return GemSearchListRow(
            FfiConverterTypeAssetList.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size sums the three field encodings. For example, a 12-byte list, a 9-byte subtitle and
     * a 30-byte imageUrl give 51.
     */
    override fun allocationSize(value: GemSearchListRow) = (
            FfiConverterTypeAssetList.allocationSize(value.list) +
            FfiConverterString.allocationSize(value.subtitle) +
            FfiConverterString.allocationSize(value.imageUrl)
    )

    override fun write(value: GemSearchListRow, buf: ByteBuffer) {
            FfiConverterTypeAssetList.write(value.list, buf)
            FfiConverterString.write(value.subtitle, buf)
            FfiConverterString.write(value.imageUrl, buf)
    }
}
