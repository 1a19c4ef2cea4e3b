/*
 * Converts a CoreListItem to and from a ByteBuffer as two required strings, three optional
 * strings, an optional icon, an optional badge and a final optional url. read, write and
 * allocationSize walk the same eight fields in the same order. The icon and badge values go
 * through their own optional converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeCoreListItem: FfiConverterRustBuffer<CoreListItem> {
    override fun read(buf: ByteBuffer): CoreListItem {
        // subtitle, value and subvalue are adjacent optional strings, so they are distinguished
        // only by position; this order must match both the constructor and write.
        return CoreListItem(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeCoreListItemIcon.read(buf),
            FfiConverterOptionalTypeCoreListItemBadge.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The result must equal the byte count write produces for the same item.
     */
    override fun allocationSize(value: CoreListItem): ULong = (
            FfiConverterString.allocationSize(value.id)
                    + FfiConverterString.allocationSize(value.title)
                    + FfiConverterOptionalString.allocationSize(value.subtitle)
                    + FfiConverterOptionalString.allocationSize(value.value)
                    + FfiConverterOptionalString.allocationSize(value.subvalue)
                    + FfiConverterOptionalTypeCoreListItemIcon.allocationSize(value.icon)
                    + FfiConverterOptionalTypeCoreListItemBadge.allocationSize(value.badge)
                    + FfiConverterOptionalString.allocationSize(value.url)
            )

    override fun write(value: CoreListItem, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.title, buf)
        FfiConverterOptionalString.write(value.subtitle, buf)
        FfiConverterOptionalString.write(value.value, buf)
        FfiConverterOptionalString.write(value.subvalue, buf)
        FfiConverterOptionalTypeCoreListItemIcon.write(value.icon, buf)
        FfiConverterOptionalTypeCoreListItemBadge.write(value.badge, buf)
        FfiConverterOptionalString.write(value.url, buf)
    }
}
