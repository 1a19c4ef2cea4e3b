/*
 * Converts a connect session request to and from the byte layout passed across the FFI, one field
 * at a time. read, allocationSize and write all use the same per-field converters in one fixed
 * order: four strings, two optional strings, a verification status and an optional unsigned long.
 * Fields carry no tags or names, so read must consume them in exactly the order write emits them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectSessionRequest: FfiConverterRustBuffer<BrireRiaConnectSessionRequest> {
    override fun read(buf: ByteBuffer): BrireRiaConnectSessionRequest {
        // Arguments are positional and the first four fields share one type, so swapping two
        // string reads here would still compile yet exchange values such as method and params.
        return BrireRiaConnectSessionRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeWalletConnectionVerificationStatus.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own size, so a buffer of this size fits everything
     * write emits.
     */
    override fun allocationSize(value: BrireRiaConnectSessionRequest): ULong {
        return (
            FfiConverterString.allocationSize(value.topic) +
            FfiConverterString.allocationSize(value.requestId) +
            FfiConverterString.allocationSize(value.method) +
            FfiConverterString.allocationSize(value.params) +
            FfiConverterOptionalString.allocationSize(value.chainId) +
            FfiConverterOptionalString.allocationSize(value.origin) +
            FfiConverterTypeWalletConnectionVerificationStatus.allocationSize(value.validation) +
            FfiConverterOptionalULong.allocationSize(value.expiry)
        )
    }

    @Suppress("TooGenericExceptionThrown")
    override fun write(value: BrireRiaConnectSessionRequest, buf: ByteBuffer) {
            FfiConverterString.write(value.topic, buf)
            FfiConverterString.write(value.requestId, buf)
            FfiConverterString.write(value.method, buf)
            FfiConverterString.write(value.params, buf)
            FfiConverterOptionalString.write(value.chainId, buf)
            FfiConverterOptionalString.write(value.origin, buf)
            FfiConverterTypeWalletConnectionVerificationStatus.write(value.validation, buf)
            FfiConverterOptionalULong.write(value.expiry, buf)
    }
}
