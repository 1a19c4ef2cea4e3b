/*
 * Maps NameRecord or null to a buffer using a leading 0 or 1 byte and FfiConverterTypeNameRecord
 * for the record itself.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeNameRecord: FfiConverterRustBuffer<NameRecord?> {
    override fun read(buf: ByteBuffer): NameRecord? {
        // A nonzero tag of any value is read as a present record.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNameRecord.read(buf)
    }

    override fun allocationSize(value: NameRecord?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeNameRecord.allocationSize(value)
        }
    }

    override fun write(value: NameRecord?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeNameRecord.write(value, buf)
        }
    }
}
