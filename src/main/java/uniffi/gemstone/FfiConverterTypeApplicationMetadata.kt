/*
 * Serializes ApplicationMetadata as four strings (name, description, url and icon) followed by its
 * source enum. read, write and allocationSize all walk the fields in this one order. The fields
 * sit back-to-back with no tags, and each field's own converter decides how many bytes it takes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeApplicationMetadata: FfiConverterRustBuffer<ApplicationMetadata> {
    override fun read(buf: ByteBuffer): ApplicationMetadata {
        // The constructor takes its arguments by position, so these reads must stay in the same
        // order as the writes below, or bytes land in the wrong fields.
        return ApplicationMetadata(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeApplicationMetadataSource.read(buf),
        )
    }

    /**
     * Must equal the bytes that write emits: the four string sizes plus 4 bytes for the source
     * tag.
     */
    override fun allocationSize(value: ApplicationMetadata) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.description) +
            FfiConverterString.allocationSize(value.url) +
            FfiConverterString.allocationSize(value.icon) +
            FfiConverterTypeApplicationMetadataSource.allocationSize(value.source)
    )

    override fun write(value: ApplicationMetadata, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.description, buf)
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.icon, buf)
        FfiConverterTypeApplicationMetadataSource.write(value.source, buf)
    }
}
