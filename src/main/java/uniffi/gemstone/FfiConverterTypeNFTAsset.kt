/*
 * Serializes NftAsset records into a byte buffer and reads them back, handing each field to its
 * own converter, including nested ones for the NFT type, resource, images and attribute list.
 * read, allocationSize and write visit the same eleven fields in the same order, so the bytes are
 * a plain concatenation with no field tags. Reordering or adding a field in one method but not the
 * others shifts every later field when decoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeNFTAsset: FfiConverterRustBuffer<NftAsset> {
    override fun read(buf: ByteBuffer): NftAsset {
        // Each read consumes bytes from the current buffer position, so these calls must stay in
        // write order; the arguments are positional and must match the constructor's parameter
        // order.
        return NftAsset(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeNFTType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeNFTResource.read(buf),
            FfiConverterTypeNFTImages.read(buf),
            FfiConverterSequenceTypeNFTAttribute.read(buf),
        )
    }

    /**
     * Sums the encoded size of every field so a buffer can be sized before write is called.
     */
    override fun allocationSize(value: NftAsset) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.collectionId) +
            FfiConverterOptionalString.allocationSize(value.contractAddress) +
            FfiConverterString.allocationSize(value.tokenId) +
            FfiConverterTypeNFTType.allocationSize(value.tokenType) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.description) +
            FfiConverterString.allocationSize(value.chain) +
            FfiConverterTypeNFTResource.allocationSize(value.resource) +
            FfiConverterTypeNFTImages.allocationSize(value.images) +
            FfiConverterSequenceTypeNFTAttribute.allocationSize(value.attributes)
        )

    override fun write(value: NftAsset, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.collectionId, buf)
        FfiConverterOptionalString.write(value.contractAddress, buf)
        FfiConverterString.write(value.tokenId, buf)
        FfiConverterTypeNFTType.write(value.tokenType, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalString.write(value.description, buf)
        FfiConverterString.write(value.chain, buf)
        FfiConverterTypeNFTResource.write(value.resource, buf)
        FfiConverterTypeNFTImages.write(value.images, buf)
        FfiConverterSequenceTypeNFTAttribute.write(value.attributes, buf)
    }
}
