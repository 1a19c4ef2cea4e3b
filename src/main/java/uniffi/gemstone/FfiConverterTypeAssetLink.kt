/*
 * Serializes an asset link as two back-to-back strings, name then url; because both have the same
 * type, swapping their order in only read or only write would exchange the values.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetLink: FfiConverterRustBuffer<AssetLink> {
    override fun read(buf: ByteBuffer): AssetLink {
        return AssetLink(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: AssetLink) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.url)
    )

    override fun write(value: AssetLink, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.url, buf)
    }
}
