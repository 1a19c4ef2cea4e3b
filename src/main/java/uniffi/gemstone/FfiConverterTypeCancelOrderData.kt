/*
 * Converts CancelOrderData to and from a byte buffer as an Int asset index followed by a ULong
 * order id.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeCancelOrderData: FfiConverterRustBuffer<CancelOrderData> {
    override fun read(buf: ByteBuffer): CancelOrderData {
        return CancelOrderData(
            assetIndex = FfiConverterInt.read(buf),
            orderId = FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: CancelOrderData) = (
            FfiConverterInt.allocationSize(value.assetIndex) +
            FfiConverterULong.allocationSize(value.orderId)
    )

    /**
     * Swapping these two writes would make read take the order id bytes as the asset index.
     */
    override fun write(value: CancelOrderData, buf: ByteBuffer) {
        FfiConverterInt.write(value.assetIndex, buf)
        FfiConverterULong.write(value.orderId, buf)
    }
}
