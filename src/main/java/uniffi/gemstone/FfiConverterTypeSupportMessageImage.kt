/*
 * Serializes a SupportMessageImage as two required strings followed by five fields that go through
 * Optional converters instead of the plain ones. Each field is delegated to its own converter, and
 * read, allocationSize and write all use the same field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSupportMessageImage: FfiConverterRustBuffer<SupportMessageImage> {
    override fun read(buf: ByteBuffer): SupportMessageImage {
        return SupportMessageImage(
            id = FfiConverterString.read(buf),
            url = FfiConverterString.read(buf),
            thumbnailUrl = FfiConverterOptionalString.read(buf),
            fileName = FfiConverterOptionalString.read(buf),
            fileSize = FfiConverterOptionalULong.read(buf),
            width = FfiConverterOptionalInt.read(buf),
            height = FfiConverterOptionalInt.read(buf),
        )
    }

    /**
     * Computed from the actual value rather than a constant, because string fields vary in length;
     * it must list the same seven fields that write emits.
     */
    override fun allocationSize(value: SupportMessageImage) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.thumbnailUrl) +
            FfiConverterOptionalString.allocationSize(value.fileName) +
            FfiConverterOptionalULong.allocationSize(value.fileSize) +
            FfiConverterOptionalInt.allocationSize(value.width) +
            FfiConverterOptionalInt.allocationSize(value.height)
    )

    /**
     * Field order here must mirror read: id and url first, then thumbnailUrl, fileName, fileSize,
     * width and height.
     */
    override fun write(value: SupportMessageImage, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.url, buf)
            FfiConverterOptionalString.write(value.thumbnailUrl, buf)
            FfiConverterOptionalString.write(value.fileName, buf)
            FfiConverterOptionalULong.write(value.fileSize, buf)
            FfiConverterOptionalInt.write(value.width, buf)
            FfiConverterOptionalInt.write(value.height, buf)
    }
}
