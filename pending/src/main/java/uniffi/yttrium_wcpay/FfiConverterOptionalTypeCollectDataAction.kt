/*
 * Encodes a nullable CollectDataAction as a one-byte presence flag, followed only when present by
 * the bytes FfiConverterTypeCollectDataAction produces. All three methods must agree on that
 * layout.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

object FfiConverterOptionalTypeCollectDataAction: FfiConverterRustBuffer<CollectDataAction?> {
    override fun read(buf: ByteBuffer): CollectDataAction? {
        // Only a zero flag means null, so any nonzero byte is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCollectDataAction.read(buf)
    }

    override fun allocationSize(value: CollectDataAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCollectDataAction.allocationSize(value)
        }
    }

    override fun write(value: CollectDataAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCollectDataAction.write(value, buf)
        }
    }
}
