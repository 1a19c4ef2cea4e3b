/*
 * Encodes a SupportMessageLink as title, url and subtitle, in that fixed order across read,
 * allocationSize and write. subtitle goes through the optional string converter, while title and
 * url use the plain one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSupportMessageLink: FfiConverterRustBuffer<SupportMessageLink> {
    override fun read(buf: ByteBuffer): SupportMessageLink {
        return SupportMessageLink(
            title = FfiConverterString.read(buf),
            url = FfiConverterString.read(buf),
            subtitle = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: SupportMessageLink) = (
            FfiConverterString.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.subtitle)
    )

    /**
     * Mirrors the field order of read, so the written bytes decode back into the same fields.
     */
    override fun write(value: SupportMessageLink, buf: ByteBuffer) {
            FfiConverterString.write(value.title, buf)
            FfiConverterString.write(value.url, buf)
            FfiConverterOptionalString.write(value.subtitle, buf)
    }
}
