/*
 * Encodes AssetAssociation as its asset id string followed by the association type, which
 * AssetAssociationType's converter writes as a one-based 4-byte tag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetAssociation: FfiConverterRustBuffer<AssetAssociation> {
    override fun read(buf: ByteBuffer): AssetAssociation {
        return AssetAssociation(
            FfiConverterString.read(buf),
            FfiConverterTypeAssetAssociationType.read(buf),
        )
    }

    /**
     * The total is the encoded size of the asset id string plus 4 bytes for the association type
     * tag.
     */
    override fun allocationSize(value: AssetAssociation) = (
            FfiConverterString.allocationSize(value.assetId) +
            FfiConverterTypeAssetAssociationType.allocationSize(value.associationType)
    )

    override fun write(value: AssetAssociation, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        FfiConverterTypeAssetAssociationType.write(value.associationType, buf)
    }
}
