package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

/**
 * Encodes GemTransactionRowValue the same way: a 4-byte tag from 1 to 3, then the variant's
 * fields, with read, write and size kept in agreement.
 */
public object FfiConverterTypeGemTransactionRowValue: FfiConverterRustBuffer<GemTransactionRowValue> {
    override fun read(buf: ByteBuffer): GemTransactionRowValue {
        return when(buf.getInt()) {
            1 -> GemTransactionRowValue.None
            2 -> GemTransactionRowValue.AssetSymbol(
                FfiConverterTypeAsset.read(buf)
                )
            3 -> GemTransactionRowValue.Number(
                FfiConverterTypeGemFormattedNumber.read(buf)
                )
            else -> {
                // Any unknown tag, including 0, leaves the remaining bytes uninterpretable, so
                // decoding fails.
                Logger2.error("invalid enum value, something is very wrong!!")
                throw IllegalStateException()
            }
        }
    }

    /**
     * None takes 4 bytes. AssetSymbol and Number take 4 plus their single field's size.
     */
    override fun allocationSize(value: GemTransactionRowValue): ULong {
        when(value) {
            is GemTransactionRowValue.None -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                return (
                    4UL
                )
             }
            is GemTransactionRowValue.AssetSymbol -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                return (
                    4UL
                    + FfiConverterTypeAsset.allocationSize(value.asset)
                )
             }
            is GemTransactionRowValue.Number -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                return (
                    4UL
                    + FfiConverterTypeGemFormattedNumber.allocationSize(value.number)
                )
             }
        }!!
    }

    /**
     * Tags 1 to 3 here must match the ones read expects.
     */
    override fun write(value: GemTransactionRowValue, buf: ByteBuffer) {
        when(value) {
            is GemTransactionRowValue.None -> {
                buf.putInt(1)
                Unit
            }
            is GemTransactionRowValue.AssetSymbol -> {
                buf.putInt(2)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is GemTransactionRowValue.Number -> {
                buf.putInt(3)
                FfiConverterTypeGemFormattedNumber.write(value.number, buf)
                Unit
            }
        }!!
    }
}
