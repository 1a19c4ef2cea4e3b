/*
 * Serializes PayAmount to and from a ByteBuffer as unit, value and display, in that order, handing
 * each field to its own converter. read and write must keep this order.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePayAmount: FfiConverterRustBuffer<PayAmount> {
    override fun read(buf: ByteBuffer): PayAmount {
        return PayAmount(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeAmountDisplay.read(buf),
        )
    }

    /**
     * The size is just the sum of the three field sizes, with no header or count before them.
     */
    override fun allocationSize(value: PayAmount) = (
            FfiConverterString.allocationSize(value.`unit`) +
            FfiConverterString.allocationSize(value.`value`) +
            FfiConverterTypeAmountDisplay.allocationSize(value.`display`)
    )

    override fun write(value: PayAmount, buf: ByteBuffer) {
            FfiConverterString.write(value.`unit`, buf)
            FfiConverterString.write(value.`value`, buf)
            FfiConverterTypeAmountDisplay.write(value.`display`, buf)
    }
}
