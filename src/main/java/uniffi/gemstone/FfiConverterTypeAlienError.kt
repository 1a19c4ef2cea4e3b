package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Fail

internal object FfiConverterTypeAlienError : FfiConverterRustBuffer<AlienException> {
    override fun read(buf: ByteBuffer): AlienException {
        // The leading Int picks the variant, 1 to 4, and must match the tags used in write; any
        // other tag fails.
        return when (buf.getInt()) {
            1 -> AlienException.RequestException(
                FfiConverterString.read(buf),
            )
            2 -> AlienException.ResponseException(
                FfiConverterString.read(buf),
            )
            // Http reads status as a UShort, then len as a UInt, in the order write puts them.
            3 -> AlienException.Http(
                FfiConverterUShort.read(buf),
                FfiConverterUInt.read(buf),
            )
            4 -> AlienException.Offline()
            else -> Fail.fail("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is 4 bytes for the variant tag plus its fields; Offline has no fields, so it is
     * exactly 4 bytes.
     */
    override fun allocationSize(value: AlienException): ULong {
        return when (value) {
            is AlienException.RequestException -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL + FfiConverterString.allocationSize(value.msg)
                    )
            is AlienException.ResponseException -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL + FfiConverterString.allocationSize(value.msg)
                    )
            is AlienException.Http -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL + FfiConverterUShort.allocationSize(value.status) + FfiConverterUInt.allocationSize(value.len)
                    )
            is AlienException.Offline -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    )
        }
    }

    override fun write(value: AlienException, buf: ByteBuffer) {
        // Tags here and field order per variant must stay in step with read, or the other side
        // decodes a different variant.
        when (value) {
            is AlienException.RequestException -> {
                buf.putInt(1)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is AlienException.ResponseException -> {
                buf.putInt(2)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is AlienException.Http -> {
                buf.putInt(3)
                FfiConverterUShort.write(value.status, buf)
                FfiConverterUInt.write(value.len, buf)
                Unit
            }
            is AlienException.Offline -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
