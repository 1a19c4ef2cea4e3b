package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemstoneError : FfiConverterRustBuffer<GemstoneException> {
    override fun read(buf: ByteBuffer): GemstoneException {
        

        // Tag 1 is AnyException with a message. Tag 2 is SignerException with a signer error, then
        // a message. Tag 3 is Cancelled with no fields. Unknown tags throw rather than build a
        // wrong error.
        return when(buf.getInt()) {
            1 -> GemstoneException.AnyException(
                FfiConverterString.read(buf),
                )
            2 -> GemstoneException.SignerException(
                FfiConverterTypeGemSignerError.read(buf),
                FfiConverterString.read(buf),
                )
            3 -> GemstoneException.Cancelled(
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Each variant costs the 4-byte tag plus its fields. Cancelled is exactly 4 bytes.
     */
    override fun allocationSize(value: GemstoneException): ULong {
        return when(value) {
            is GemstoneException.AnyException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is GemstoneException.SignerException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemSignerError.allocationSize(value.error)
                + FfiConverterString.allocationSize(value.msg)
            )
            is GemstoneException.Cancelled -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    /**
     * The tags and field order must match read(). For SignerException the error goes before the
     * message.
     */
    override fun write(value: GemstoneException, buf: ByteBuffer) {
        when(value) {
            is GemstoneException.AnyException -> {
                buf.putInt(1)
                Unit
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemstoneException.SignerException -> {
                buf.putInt(2)
                Unit
                FfiConverterTypeGemSignerError.write(value.error, buf)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemstoneException.Cancelled -> {
                buf.putInt(3)
                Unit
                Unit
            }
        }
    }

}
