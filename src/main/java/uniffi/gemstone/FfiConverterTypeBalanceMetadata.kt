/*
 * Converts BalanceMetadata as five unsigned ints in a fixed order. The read, allocationSize and
 * write methods all walk the same order, so the fields line up. Since every field uses
 * FfiConverterUInt, the encoded size is five times that converter's size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBalanceMetadata: FfiConverterRustBuffer<BalanceMetadata> {
    override fun read(buf: ByteBuffer): BalanceMetadata {
        // These five reads share one converter and are positional, so reordering them would swap
        // values between fields without raising any error.
        return BalanceMetadata(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: BalanceMetadata): ULong {
        return FfiConverterUInt.allocationSize(value.votes) +
            FfiConverterUInt.allocationSize(value.energyAvailable) +
            FfiConverterUInt.allocationSize(value.energyTotal) +
            FfiConverterUInt.allocationSize(value.bandwidthAvailable) +
            FfiConverterUInt.allocationSize(value.bandwidthTotal)
    }

    /**
     * The write order must match the argument order read uses.
     */
    override fun write(value: BalanceMetadata, buf: ByteBuffer) {
        FfiConverterUInt.write(value.votes, buf)
        FfiConverterUInt.write(value.energyAvailable, buf)
        FfiConverterUInt.write(value.energyTotal, buf)
        FfiConverterUInt.write(value.bandwidthAvailable, buf)
        FfiConverterUInt.write(value.bandwidthTotal, buf)
    }
}
