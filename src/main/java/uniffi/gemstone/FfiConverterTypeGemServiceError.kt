package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

/**
 * The layout is a 4-byte variant tag from 1 to 12, followed by that variant's fields. read,
 * allocationSize and write must all use the same tag for each variant.
 */
public object FfiConverterTypeGemServiceError: FfiConverterRustBuffer<GemServiceException> {
    override fun read(buf: ByteBuffer): GemServiceException {
        
            // The tag is consumed first, and the variant's fields follow directly after it in the
            // buffer.
            return when(buf.getInt()) {
                    1 -> GemServiceException.Api(
                        FfiConverterString.read(buf),
                        )
                    2 -> GemServiceException.Gateway(
                        FfiConverterString.read(buf),
                        )
                    3 -> GemServiceException.Store(
                        FfiConverterString.read(buf),
                        )
                    4 -> GemServiceException.Core(
                        FfiConverterString.read(buf),
                        )
                    5 -> GemServiceException.Platform(
                        FfiConverterString.read(buf),
                        )
                    6 -> GemServiceException.InvalidInput(
                        FfiConverterString.read(buf),
                        )
                    7 -> GemServiceException.NotFound(
                        FfiConverterString.read(buf),
                        )
                    8 -> GemServiceException.Unsupported(
                        FfiConverterString.read(buf),
                        )
                    // This variant carries `chain`, not `msg`. allocationSize and write use the
                    // same field.
                    9 -> GemServiceException.NoAccountForChain(
                        FfiConverterString.read(buf),
                        )
                    // Offline and Cancelled have no payload, so only the tag is consumed and the
                    // next read starts right after it.
                    10 -> GemServiceException.Offline()
                    // The nested error is decoded by its own converter, which reads its own tag
                    // and fields.
                    11 -> GemServiceException.WalletImport(
                        FfiConverterTypeBrireRiaImportError.read(buf),
                        )
                    12 -> GemServiceException.Cancelled()
                    else -> {
                        // Any tag outside 1 to 12 ends up here, including 0 and negative values.
                        Logger2.fail("invalid error enum value, something is very wrong!!")
            // `null!!` always throws, so the `when` yields a GemServiceException on every path
            // that completes.
            null!!
                    }
        }
    }

    /**
     * This must equal the number of bytes write emits for the same value. For example, Offline is
     * 4 bytes, and Api is 4 plus the encoded size of msg.
     */
    override fun allocationSize(value: GemServiceException): ULong {
        return when(value) {
            is GemServiceException.Api -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is GemServiceException.Gateway -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is GemServiceException.Store -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is GemServiceException.Core -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is GemServiceException.Platform -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is GemServiceException.InvalidInput -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is GemServiceException.NotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is GemServiceException.Unsupported -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is GemServiceException.NoAccountForChain -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.chain)
            )
            is GemServiceException.Offline -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is GemServiceException.WalletImport -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeBrireRiaImportError.allocationSize(value.error)
            )
            is GemServiceException.Cancelled -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    /**
     * The tag is written before the fields, in the same order read expects. The tag numbers must
     * match the read branches.
     */
    override fun write(value: GemServiceException, buf: ByteBuffer) {
        when(value) {
            is GemServiceException.Api -> {
                buf.putInt(1)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemServiceException.Gateway -> {
                buf.putInt(2)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemServiceException.Store -> {
                buf.putInt(3)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemServiceException.Core -> {
                buf.putInt(4)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemServiceException.Platform -> {
                buf.putInt(5)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemServiceException.InvalidInput -> {
                buf.putInt(6)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemServiceException.NotFound -> {
                buf.putInt(7)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemServiceException.Unsupported -> {
                buf.putInt(8)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemServiceException.NoAccountForChain -> {
                buf.putInt(9)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemServiceException.Offline -> {
                // No fields follow the tag, which matches the empty Offline branch in read.
                buf.putInt(10)
                Unit
            }
            is GemServiceException.WalletImport -> {
                buf.putInt(11)
                FfiConverterTypeBrireRiaImportError.write(value.error, buf)
                Unit
            }
            is GemServiceException.Cancelled -> {
                buf.putInt(12)
                Unit
            }
        }.let { /* this makes the `when` an expression which should return something */ }
    }

}
