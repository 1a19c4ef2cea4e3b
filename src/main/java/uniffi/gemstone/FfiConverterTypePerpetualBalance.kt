/*
 * Converts a PerpetualBalance to and from a UniFFI buffer as three Doubles: available, reserved
 * and withdrawable, in that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypePerpetualBalance: FfiConverterRustBuffer<PerpetualBalance> {
    override fun read(buf: ByteBuffer): PerpetualBalance {
        return PerpetualBalance(
            available = FfiConverterDouble.read(buf),
            reserved = FfiConverterDouble.read(buf),
            withdrawable = FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualBalance) = (
            FfiConverterDouble.allocationSize(value.available) +
                    FfiConverterDouble.allocationSize(value.reserved) +
                    FfiConverterDouble.allocationSize(value.withdrawable)
            )

    /**
     * This uses the same order as read. Swapping two lines here would not fail, since all three
     * are Doubles, but it would silently exchange their values on the other side.
     */
    override fun write(value: PerpetualBalance, buf: ByteBuffer) {
        FfiConverterDouble.write(value.available, buf)
        FfiConverterDouble.write(value.reserved, buf)
        FfiConverterDouble.write(value.withdrawable, buf)
    }
}
