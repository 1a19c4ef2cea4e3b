/*
 * Encodes a GemAssetMenuRow as its action followed by its icon, passing each field to that type's
 * own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetMenuRow : FfiConverterRustBuffer<GemAssetMenuRow> {
    override fun read(buf: ByteBuffer): GemAssetMenuRow {
        return GemAssetMenuRow(
            FfiConverterTypeGemAssetMenuAction.read(buf),
            FfiConverterTypeGemAssetMenuIcon.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetMenuRow) =
        (
            FfiConverterTypeGemAssetMenuAction.allocationSize(value.action) +
                FfiConverterTypeGemAssetMenuIcon.allocationSize(value.icon)
        )

    override fun write(
        value: GemAssetMenuRow,
        buf: ByteBuffer,
    ) {
        // If the icon were written before the action, read would hand the icon's bytes to the
        // action converter.
        FfiConverterTypeGemAssetMenuAction.write(value.action, buf)
        FfiConverterTypeGemAssetMenuIcon.write(value.icon, buf)
    }
}
