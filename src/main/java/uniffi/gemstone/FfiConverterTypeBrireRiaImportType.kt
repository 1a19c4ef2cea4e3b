package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaImportType: FfiConverterRustBuffer<BrireRiaImportType> {
    override fun read(buf: ByteBuffer): BrireRiaImportType {
        
            // Tags map as 1 MulticoinPhrase, 2 SinglePhrase, 3 PrivateKey, 4 Address. Each
            // variant's fields follow its tag in constructor order. Any other tag throws.
            return when(buf.getInt()) {
            // MulticoinPhrase takes a sequence of chains, while every other variant takes a single
            // chain string.
            1 -> BrireRiaImportType.MulticoinPhrase(
                FfiConverterSequenceString.read(buf),
                FfiConverterSequenceTypeChain.read(buf),
                )
            2 -> BrireRiaImportType.SinglePhrase(
                FfiConverterSequenceString.read(buf),
                FfiConverterString.read(buf),
                )
            // PrivateKey and Address share the same layout of two strings, so a wrong tag would
            // decode one as the other without any error.
            3 -> BrireRiaImportType.PrivateKey(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            4 -> BrireRiaImportType.Address(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Each variant costs its 4-byte tag plus the encoded size of both of its fields.
     */
    override fun allocationSize(value: BrireRiaImportType): ULong {
        return when(value) {
            is BrireRiaImportType.MulticoinPhrase -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterSequenceString.allocationSize(value.words)
                + FfiConverterSequenceTypeChain.allocationSize(value.chains)
                )
            is BrireRiaImportType.SinglePhrase -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterSequenceString.allocationSize(value.words)
                + FfiConverterString.allocationSize(value.chain)
                )
            is BrireRiaImportType.PrivateKey -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.value)
                + FfiConverterString.allocationSize(value.chain)
                )
            is BrireRiaImportType.Address -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.address)
                + FfiConverterString.allocationSize(value.chain)
                )
        }
    }

    /**
     * Per-variant field order here must match the positional constructor arguments in read(),
     * because fields carry no names in the buffer.
     */
    override fun write(value: BrireRiaImportType, buf: ByteBuffer) {
        when(value) {
            is BrireRiaImportType.MulticoinPhrase -> {
                buf.putInt(1)
                FfiConverterSequenceString.write(value.words, buf)
                FfiConverterSequenceTypeChain.write(value.chains, buf)
                Unit
            }
            is BrireRiaImportType.SinglePhrase -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.words, buf)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is BrireRiaImportType.PrivateKey -> {
                buf.putInt(3)
                // value.value goes first and chain second, which is the order read() passes them
                // to the constructor.
                FfiConverterString.write(value.value, buf)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is BrireRiaImportType.Address -> {
                buf.putInt(4)
                FfiConverterString.write(value.address, buf)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
