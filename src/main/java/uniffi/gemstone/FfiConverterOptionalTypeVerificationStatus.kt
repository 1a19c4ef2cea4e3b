/*
 * Reads and writes an optional VerificationStatus behind a leading tag byte, handing the value
 * itself to FfiConverterTypeVerificationStatus.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterOptionalTypeVerificationStatus: FfiConverterRustBuffer<VerificationStatus?> {
    override fun read(buf: ByteBuffer): VerificationStatus? {
        // On a zero tag nothing more is read, so the buffer position advances by exactly one byte.
        if ((buf.get().toInt() == 0)) {
            return null
        }
        return FfiConverterTypeVerificationStatus.read(buf)
    }

    override fun allocationSize(value: VerificationStatus?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One byte for the tag is added on top of the inner size.
            return 1UL + FfiConverterTypeVerificationStatus.allocationSize(value)
        }
    }

    override fun write(value: VerificationStatus?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeVerificationStatus.write(value, buf)
        }
    }
}
