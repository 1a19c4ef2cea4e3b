package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Encodes GasPriceType as a 4-byte variant tag followed by that variant's GemBigInt fields. Fields
 * are in declaration order and carry no names.
 */
public object FfiConverterTypeGasPriceType: FfiConverterRustBuffer<GasPriceType> {
    override fun read(buf: ByteBuffer): GasPriceType {
        // Tags start at 1: 1 Regular, 2 Eip1559, 3 Solana. Any other tag means the buffer is out
        // of step, so reading throws.
        return when(buf.getInt()) {
            1 -> GasPriceType.Regular(
                FfiConverterTypeGemBigInt.read(buf),
                )
            2 -> GasPriceType.Eip1559(
                FfiConverterTypeGemBigInt.read(buf),
                FfiConverterTypeGemBigInt.read(buf),
                )
            3 -> GasPriceType.Solana(
                FfiConverterTypeGemBigInt.read(buf),
                FfiConverterTypeGemBigInt.read(buf),
                FfiConverterTypeGemBigInt.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must match write byte for byte. For example, Eip1559 needs 4 plus the sizes of gasPrice and
     * priorityFee.
     */
    override fun allocationSize(value: GasPriceType) = when(value) {
        is GasPriceType.Regular -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemBigInt.allocationSize(value.gasPrice)
            )
        }
        is GasPriceType.Eip1559 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemBigInt.allocationSize(value.gasPrice)
                + FfiConverterTypeGemBigInt.allocationSize(value.priorityFee)
            )
        }
        is GasPriceType.Solana -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemBigInt.allocationSize(value.gasPrice)
                + FfiConverterTypeGemBigInt.allocationSize(value.priorityFee)
                + FfiConverterTypeGemBigInt.allocationSize(value.unitPrice)
            )
        }
    }

    /**
     * Field order must match read, because a reordering would silently swap gasPrice, priorityFee
     * and unitPrice.
     */
    override fun write(value: GasPriceType, buf: ByteBuffer) {
        when(value) {
            is GasPriceType.Regular -> {
                buf.putInt(1)
                FfiConverterTypeGemBigInt.write(value.gasPrice, buf)
                Unit
            }
            is GasPriceType.Eip1559 -> {
                buf.putInt(2)
                FfiConverterTypeGemBigInt.write(value.gasPrice, buf)
                FfiConverterTypeGemBigInt.write(value.priorityFee, buf)
                Unit
            }
            is GasPriceType.Solana -> {
                buf.putInt(3)
                FfiConverterTypeGemBigInt.write(value.gasPrice, buf)
                FfiConverterTypeGemBigInt.write(value.priorityFee, buf)
                FfiConverterTypeGemBigInt.write(value.unitPrice, buf)
                Unit
            }
        }.let { }
    }
}
