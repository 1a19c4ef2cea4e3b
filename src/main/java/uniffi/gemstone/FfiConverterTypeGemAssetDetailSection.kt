/*
 * Serializes a GemAssetDetailSection as its title followed by its list of detail rows, handing
 * each part to its own converter; the buffer position advances through both, so read and write
 * must keep the title-then-rows order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetDetailSection: FfiConverterRustBuffer<GemAssetDetailSection> {
    override fun read(buf: ByteBuffer): GemAssetDetailSection {
        return GemAssetDetailSection(
            title = FfiConverterTypeGemListSectionTitle.read(buf),
            rows = FfiConverterSequenceTypeGemAssetDetailRow.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetDetailSection) = (
            FfiConverterTypeGemListSectionTitle.allocationSize(value.title) +
            FfiConverterSequenceTypeGemAssetDetailRow.allocationSize(value.rows)
    )

    override fun write(value: GemAssetDetailSection, buf: ByteBuffer) {
            FfiConverterTypeGemListSectionTitle.write(value.title, buf)
            FfiConverterSequenceTypeGemAssetDetailRow.write(value.rows, buf)
    }
}
