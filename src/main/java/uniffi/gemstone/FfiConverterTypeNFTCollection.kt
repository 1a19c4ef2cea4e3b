/*
 * Serializes NftCollection by chaining field converters: four plain strings, two optional strings,
 * images, a verification status and a list of asset links. read, allocationSize and write walk the
 * nine fields in one fixed order. The encoding has no field markers, so it depends entirely on
 * that order matching across the three methods.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeNFTCollection: FfiConverterRustBuffer<NftCollection> {
    override fun read(buf: ByteBuffer): NftCollection {
        // Reads proceed one after another from the buffer's current position; the argument order
        // mirrors write and must match the constructor's parameter order.
        return NftCollection(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeNFTImages.read(buf),
            FfiConverterTypeVerificationStatus.read(buf),
            FfiConverterSequenceTypeAssetLink.read(buf),
        )
    }

    /**
     * Gives the exact byte count for write by summing each field converter's size.
     */
    override fun allocationSize(value: NftCollection) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.symbol) +
            FfiConverterOptionalString.allocationSize(value.description) +
            FfiConverterString.allocationSize(value.chain) +
            FfiConverterString.allocationSize(value.contractAddress) +
            FfiConverterTypeNFTImages.allocationSize(value.images) +
            FfiConverterTypeVerificationStatus.allocationSize(value.status) +
            FfiConverterSequenceTypeAssetLink.allocationSize(value.links)
        )

    override fun write(value: NftCollection, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalString.write(value.symbol, buf)
        FfiConverterOptionalString.write(value.description, buf)
        FfiConverterString.write(value.chain, buf)
        FfiConverterString.write(value.contractAddress, buf)
        FfiConverterTypeNFTImages.write(value.images, buf)
        FfiConverterTypeVerificationStatus.write(value.status, buf)
        FfiConverterSequenceTypeAssetLink.write(value.links, buf)
    }
}
