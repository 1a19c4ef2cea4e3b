/*
 * Reads, sizes and writes an optional CoreListItemBadge as one tag byte plus, for non-null values,
 * the badge encoding from FfiConverterTypeCoreListItemBadge.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCoreListItemBadge: FfiConverterRustBuffer<CoreListItemBadge?> {
    override fun read(buf: ByteBuffer): CoreListItemBadge? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCoreListItemBadge.read(buf)
    }

    override fun allocationSize(value: CoreListItemBadge?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCoreListItemBadge.allocationSize(value)
        }
    }

    override fun write(value: CoreListItemBadge?, buf: ByteBuffer) {
        if (value == null) {
            // Writing only the zero tag for null keeps the byte count at the 1UL computed above.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCoreListItemBadge.write(value, buf)
        }
    }
}
