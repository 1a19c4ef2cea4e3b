/*
 * Converts a Balance as ten GemBigUint amounts followed by optional BalanceMetadata, with each
 * field written directly after the previous one. Every field goes through its own converter, and
 * the read, allocationSize and write methods walk the fields in one shared order. That order alone
 * tells each amount apart, because all ten use the same converter and carry no field marker.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBalance: FfiConverterRustBuffer<Balance> {
    override fun read(buf: ByteBuffer): Balance {
        // All ten amounts share one converter, so swapping two reads would raise no error. For
        // example, it would quietly put the frozen amount into available. Keep this order
        // identical to write's.
        return Balance(
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterOptionalTypeBalanceMetadata.read(buf),
        )
    }

    override fun allocationSize(value: Balance): ULong {
        // The size is summed field by field, not fixed, so each amount and the optional metadata
        // add whatever their converters report for that value.
        return FfiConverterTypeGemBigUint.allocationSize(value.available) +
            FfiConverterTypeGemBigUint.allocationSize(value.frozen) +
            FfiConverterTypeGemBigUint.allocationSize(value.locked) +
            FfiConverterTypeGemBigUint.allocationSize(value.staked) +
            FfiConverterTypeGemBigUint.allocationSize(value.pending) +
            FfiConverterTypeGemBigUint.allocationSize(value.pendingUnconfirmed) +
            FfiConverterTypeGemBigUint.allocationSize(value.rewards) +
            FfiConverterTypeGemBigUint.allocationSize(value.reserved) +
            FfiConverterTypeGemBigUint.allocationSize(value.earn) +
            FfiConverterTypeGemBigUint.allocationSize(value.withdrawable) +
            FfiConverterOptionalTypeBalanceMetadata.allocationSize(value.metadata)
    }

    /**
     * Amounts are written in the same order read passes them to the Balance constructor.
     */
    override fun write(value: Balance, buf: ByteBuffer) {
        FfiConverterTypeGemBigUint.write(value.available, buf)
        FfiConverterTypeGemBigUint.write(value.frozen, buf)
        FfiConverterTypeGemBigUint.write(value.locked, buf)
        FfiConverterTypeGemBigUint.write(value.staked, buf)
        FfiConverterTypeGemBigUint.write(value.pending, buf)
        FfiConverterTypeGemBigUint.write(value.pendingUnconfirmed, buf)
        FfiConverterTypeGemBigUint.write(value.rewards, buf)
        FfiConverterTypeGemBigUint.write(value.reserved, buf)
        FfiConverterTypeGemBigUint.write(value.earn, buf)
        FfiConverterTypeGemBigUint.write(value.withdrawable, buf)
        // Metadata is written last, after all ten amounts, matching the final constructor argument
        // in read.
        FfiConverterOptionalTypeBalanceMetadata.write(value.metadata, buf)
    }
}
