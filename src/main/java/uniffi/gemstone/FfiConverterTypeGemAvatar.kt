/*
 * Encodes a GemAvatar as an optional imageUrl string followed by a required initials string, with
 * read, allocationSize and write keeping that order. imageUrl may be null, but initials is always
 * present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 *
 * @suppress
 * */
public object FfiConverterTypeGemAvatar : FfiConverterRustBuffer<GemAvatar> {
    override fun read(buf: ByteBuffer): GemAvatar {
        return GemAvatar(
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GemAvatar) = (
            FfiConverterOptionalString.allocationSize(value.imageUrl) +
                    FfiConverterString.allocationSize(value.initials)
            )

    override fun write(value: GemAvatar, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.imageUrl, buf)
        FfiConverterString.write(value.initials, buf)
    }
}
