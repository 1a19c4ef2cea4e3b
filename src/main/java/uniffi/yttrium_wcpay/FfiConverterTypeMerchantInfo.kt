/*
 * Serializes MerchantInfo to and from a ByteBuffer as a required name string followed by an
 * optional iconUrl string, each handled by its own converter. read, write and allocationSize must
 * keep this order.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeMerchantInfo: FfiConverterRustBuffer<MerchantInfo> {
    override fun read(buf: ByteBuffer): MerchantInfo {
        return MerchantInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: MerchantInfo) = (
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterOptionalString.allocationSize(value.`iconUrl`)
    )

    override fun write(value: MerchantInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.`name`, buf)
            FfiConverterOptionalString.write(value.`iconUrl`, buf)
    }
}
