/*
 * Encodes BrireRiaSecret as a 4-byte tag followed by the variant's payload. Tag 1 is Words with a
 * list of strings, and tag 2 is PrivateKey with one string. read switches on the tag, write emits
 * it, and allocationSize adds its 4 bytes to the payload size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaSecret : FfiConverterRustBuffer<BrireRiaSecret> {
    override fun read(buf: ByteBuffer): BrireRiaSecret {
        
            // Any tag other than 1 or 2, including 0 or a negative number, throws instead of
            // falling back to a default variant.
            return when(buf.getInt()) {
            1 -> BrireRiaSecret.Words(
                FfiConverterSequenceString.read(buf),
                )
            2 -> BrireRiaSecret.PrivateKey(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a PrivateKey needs 4 bytes plus whatever FfiConverterString reports for key.
     */
    override fun allocationSize(value: BrireRiaSecret) = when(value) {
        is BrireRiaSecret.Words -> (
                    4UL
                    + FfiConverterSequenceString.allocationSize(value.`words`)
                )
        is BrireRiaSecret.PrivateKey -> (
                    4UL
                    + FfiConverterString.allocationSize(value.`key`)
                )
    }

    
    override fun write(value: BrireRiaSecret, buf: ByteBuffer){
        when(value) {
            is BrireRiaSecret.Words -> {
                buf.putInt(1)
                FfiConverterSequenceString.write(value.`words`, buf)
                Unit
            }
            is BrireRiaSecret.PrivateKey -> {
                buf.putInt(2)
                FfiConverterString.write(value.`key`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
