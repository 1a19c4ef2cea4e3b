/*
 * Encodes NftResource as its url string followed by its mimeType string; read consumes them in
 * that same order, and the size is the sum of both.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeNFTResource: FfiConverterRustBuffer<NftResource> {
    override fun read(buf: ByteBuffer): NftResource {
        return NftResource(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: NftResource) = (
            FfiConverterString.allocationSize(value.url) +
            FfiConverterString.allocationSize(value.mimeType)
        )

    override fun write(value: NftResource, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.mimeType, buf)
    }
}
