/*
 * Encodes the GemRecipientException variants as a 4-byte variant tag followed by the variant's
 * single string: 1 is InvalidAddress and 2 is NameRecordMismatch. read, write and allocationSize
 * must agree on these numbers and on the payload layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemRecipientError : FfiConverterRustBuffer<GemRecipientException> {
    override fun read(buf: ByteBuffer): GemRecipientException {
        
            // Reading the tag consumes four bytes. Any tag other than 1 or 2 makes error() throw
            // IllegalStateException instead of returning a value.
            return when(buf.getInt()) {
            1 -> GemRecipientException.InvalidAddress(
                FfiConverterString.read(buf),
                )
            2 -> GemRecipientException.NameRecordMismatch(
                FfiConverterString.read(buf),
                )
            else -> error("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: GemRecipientException) = when(value) {
        is GemRecipientException.InvalidAddress -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.chain)
        )
        is GemRecipientException.NameRecordMismatch -> (
            // Size of the Int indicating the variant
            4UL
            + FfiConverterString.allocationSize(value.chain)
        )
    }

    override fun write(value: GemRecipientException, buf: ByteBuffer) {
        when(value) {
            is GemRecipientException.InvalidAddress -> {
                buf.putInt(1)
                // Both variants keep their string in a property named chain, which is written
                // right after the tag where read expects it.
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemRecipientException.NameRecordMismatch -> {
                buf.putInt(2)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
