package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger

/**
 * Tagged union: a 4-byte Int tag from 1 to 5 picks the variant, and that variant's fields follow.
 * The tags must stay the same in read and write.
 */
public object FfiConverterTypeGemBalanceRow: FfiConverterRustBuffer<GemBalanceRow>{
    override fun read(buf: ByteBuffer): GemBalanceRow {
        // Only tag 5, Reserved, carries a second field, an optional url, which is read after the
        // amount.
        return when(buf.getInt()) {
            1 -> GemBalanceRow.Available(
                FfiConverterTypeGemBigUint.read(buf),
                )
            2 -> GemBalanceRow.Staked(
                FfiConverterTypeGemBigUint.read(buf),
                )
            3 -> GemBalanceRow.Earn(
                FfiConverterTypeGemBigUint.read(buf),
                )
            4 -> GemBalanceRow.PendingUnconfirmed(
                FfiConverterTypeGemBigUint.read(buf),
                )
            5 -> GemBalanceRow.Reserved(
                FfiConverterTypeGemBigUint.read(buf),
                FfiConverterOptionalString.read(buf),
                )
            else -> Logger.error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is the 4-byte tag plus the fields. For example, Reserved is 4 plus the size of
     * value plus the size of url.
     */
    override fun allocationSize(value: GemBalanceRow) = when(value) {
        is GemBalanceRow.Available -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemBigUint.allocationSize(value.value)
            )
        }
        is GemBalanceRow.Staked -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemBigUint.allocationSize(value.value)
            )
        }
        is GemBalanceRow.Earn -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemBigUint.allocationSize(value.value)
            )
        }
        is GemBalanceRow.PendingUnconfirmed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemBigUint.allocationSize(value.value)
            )
        }
        is GemBalanceRow.Reserved -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemBigUint.allocationSize(value.value)
                + FfiConverterOptionalString.allocationSize(value.url)
            )
        }
    }

    override fun write(value: GemBalanceRow, buf: ByteBuffer) {
        when(value) {
            is GemBalanceRow.Available -> {
                // The tag goes in before the payload, because read takes the Int first to choose
                // the variant.
                buf.putInt(1)
                FfiConverterTypeGemBigUint.write(value.value, buf)
            }
            is GemBalanceRow.Staked -> {
                buf.putInt(2)
                FfiConverterTypeGemBigUint.write(value.value, buf)
            }
            is GemBalanceRow.Earn -> {
                buf.putInt(3)
                FfiConverterTypeGemBigUint.write(value.value, buf)
            }
            is GemBalanceRow.PendingUnconfirmed -> {
                buf.putInt(4)
                FfiConverterTypeGemBigUint.write(value.value, buf)
            }
            is GemBalanceRow.Reserved -> {
                buf.putInt(5)
                FfiConverterTypeGemBigUint.write(value.value, buf)
                // url follows value, as in the tag 5 branch of read.
                FfiConverterOptionalString.write(value.url, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
