/*
 * NftImages holds a single preview resource, so reading, sizing and writing pass straight through
 * to the NftResource converter with no added bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeNFTImages: FfiConverterRustBuffer<NftImages> {
    override fun read(buf: ByteBuffer): NftImages {
        return NftImages(
            FfiConverterTypeNFTResource.read(buf),
        )
    }

    override fun allocationSize(value: NftImages) = (
            FfiConverterTypeNFTResource.allocationSize(value.preview)
        )

    override fun write(value: NftImages, buf: ByteBuffer) {
        FfiConverterTypeNFTResource.write(value.preview, buf)
    }
}
