/*
 * Converts a GemAssetSection to and from its buffer form as a kind followed by a sequence of asset
 * ids. read and write keep that fixed order, and allocationSize adds the two field sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetSection: FfiConverterRustBuffer<GemAssetSection> {
    override fun read(buf: ByteBuffer): GemAssetSection {
        return GemAssetSection(
            FfiConverterTypeGemAssetSectionKind.read(buf),
            FfiConverterSequenceTypeAssetId.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetSection) = (
            FfiConverterTypeGemAssetSectionKind.allocationSize(value.kind) +
            FfiConverterSequenceTypeAssetId.allocationSize(value.assetIds)
    )

    override fun write(value: GemAssetSection, buf: ByteBuffer) {
            FfiConverterTypeGemAssetSectionKind.write(value.kind, buf)
            FfiConverterSequenceTypeAssetId.write(value.assetIds, buf)
    }
}
