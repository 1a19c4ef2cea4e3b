package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * This uses the same tagged layout: a 4-byte Int tag, then the variant's fields in declaration
 * order.
 */
object FfiConverterTypeGemImportType: FfiConverterRustBuffer<GemImportType> {
    override fun read(buf: ByteBuffer): GemImportType {
        
            // Only tags 1 to 3 are valid, and any other tag throws.
            return when(buf.getInt()) {
            // words comes before chains. Swapping these reads would misparse every byte after the
            // tag.
            1 -> GemImportType.MulticoinPhrase(
                FfiConverterSequenceString.read(buf),
                FfiConverterSequenceTypeChain.read(buf),
                )
            2 -> GemImportType.SinglePhrase(
                FfiConverterSequenceString.read(buf),
                FfiConverterString.read(buf),
                )
            // Both fields are strings, so a wrong read order would swap value and chain silently
            // rather than fail.
            3 -> GemImportType.PrivateKey(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * The result is the tag's 4 bytes plus each field's encoded size, matching write byte for
     * byte.
     */
    override fun allocationSize(value: GemImportType) = when(value) {
        is GemImportType.MulticoinPhrase -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceString.allocationSize(value.words)
                + FfiConverterSequenceTypeChain.allocationSize(value.chains)
            )
        }
        is GemImportType.SinglePhrase -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceString.allocationSize(value.words)
                + FfiConverterString.allocationSize(value.chain)
            )
        }
        is GemImportType.PrivateKey -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.value)
                + FfiConverterString.allocationSize(value.chain)
            )
        }
    }

    /**
     * Tags 1 to 3 and the field order must stay in step with read.
     */
    override fun write(value: GemImportType, buf: ByteBuffer) {
        when(value) {
            is GemImportType.MulticoinPhrase -> {
                buf.putInt(1)
                FfiConverterSequenceString.write(value.words, buf)
                FfiConverterSequenceTypeChain.write(value.chains, buf)
                Unit
            }
            is GemImportType.SinglePhrase -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.words, buf)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemImportType.PrivateKey -> {
                buf.putInt(3)
                FfiConverterString.write(value.value, buf)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
