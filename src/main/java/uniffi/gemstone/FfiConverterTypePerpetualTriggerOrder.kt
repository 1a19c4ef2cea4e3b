/*
 * Serializes a PerpetualTriggerOrder as a Double price, then the order type as a 4-byte tag, then
 * the order id string. Its size is therefore the Double's size plus 4 plus the string's size, and
 * only the string part varies with the id. PerpetualPosition holds optional take-profit and
 * stop-loss orders of this type.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePerpetualTriggerOrder: FfiConverterRustBuffer<PerpetualTriggerOrder> {
    override fun read(buf: ByteBuffer): PerpetualTriggerOrder {
        return PerpetualTriggerOrder(
            FfiConverterDouble.read(buf),
            FfiConverterTypePerpetualOrderType.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualTriggerOrder) = (
            FfiConverterDouble.allocationSize(value.`price`)
                    + FfiConverterTypePerpetualOrderType.allocationSize(value.`orderType`)
                    + FfiConverterString.allocationSize(value.`orderId`)
            )

    override fun write(value: PerpetualTriggerOrder, buf: ByteBuffer) {
        FfiConverterDouble.write(value.`price`, buf)
        FfiConverterTypePerpetualOrderType.write(value.`orderType`, buf)
        FfiConverterString.write(value.`orderId`, buf)
    }
}
