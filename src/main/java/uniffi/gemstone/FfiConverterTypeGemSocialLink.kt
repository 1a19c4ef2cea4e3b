/*
 * Converts GemSocialLink to and from an FFI buffer as linkType, url and host, in that order, each
 * through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSocialLink: FfiConverterRustBuffer<GemSocialLink> {
    override fun read(buf: ByteBuffer): GemSocialLink {
        return GemSocialLink(
            FfiConverterTypeLinkType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: GemSocialLink) = (
            FfiConverterTypeLinkType.allocationSize(value.linkType) +
            FfiConverterString.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.host)
    )

    /**
     * Write follows read field for field; allocationSize must cover the same three fields or the
     * buffer will be too small for write.
     */
    override fun write(value: GemSocialLink, buf: ByteBuffer) {
        FfiConverterTypeLinkType.write(value.linkType, buf)
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.host, buf)
    }
}
