/*
 * Encodes NftData as one collection followed by a sequence of assets, using the collection
 * converter and the asset-sequence converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeNFTData: FfiConverterRustBuffer<NftData> {
    override fun read(buf: ByteBuffer): NftData {
        // The collection is decoded first, which leaves the buffer positioned at the start of the
        // asset sequence.
        return NftData(
            FfiConverterTypeNFTCollection.read(buf),
            FfiConverterSequenceTypeNFTAsset.read(buf),
        )
    }

    override fun allocationSize(value: NftData) = (
            FfiConverterTypeNFTCollection.allocationSize(value.collection) +
            FfiConverterSequenceTypeNFTAsset.allocationSize(value.assets)
        )

    override fun write(value: NftData, buf: ByteBuffer) {
        FfiConverterTypeNFTCollection.write(value.collection, buf)
        FfiConverterSequenceTypeNFTAsset.write(value.assets, buf)
    }
}
