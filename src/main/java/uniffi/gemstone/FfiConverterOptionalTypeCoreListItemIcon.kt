/*
 * Wraps FfiConverterTypeCoreListItemIcon to support null: the first byte marks absence (0) or
 * presence (1), and the icon's own bytes follow only in the present case.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCoreListItemIcon: FfiConverterRustBuffer<CoreListItemIcon?> {
    override fun read(buf: ByteBuffer): CoreListItemIcon? {
        // Read must consume the tag first, mirroring the order in which write puts it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCoreListItemIcon.read(buf)
    }

    override fun allocationSize(value: CoreListItemIcon?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCoreListItemIcon.allocationSize(value)
        }
    }

    override fun write(value: CoreListItemIcon?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCoreListItemIcon.write(value, buf)
        }
    }
}
