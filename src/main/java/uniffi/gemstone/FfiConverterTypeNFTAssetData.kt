/*
 * Encodes an NftAssetData as its collection followed by its asset, reusing the NftCollection and
 * NftAsset converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeNFTAssetData: FfiConverterRustBuffer<NftAssetData> {
    override fun read(buf: ByteBuffer): NftAssetData {
        // The collection bytes come first, so the asset is read only after the whole collection
        // has been consumed.
        return NftAssetData(
            FfiConverterTypeNFTCollection.read(buf),
            FfiConverterTypeNFTAsset.read(buf),
        )
    }

    override fun allocationSize(value: NftAssetData) = (
            FfiConverterTypeNFTCollection.allocationSize(value.collection) +
            FfiConverterTypeNFTAsset.allocationSize(value.asset)
        )

    override fun write(value: NftAssetData, buf: ByteBuffer) {
        FfiConverterTypeNFTCollection.write(value.collection, buf)
        FfiConverterTypeNFTAsset.write(value.asset, buf)
    }
}
