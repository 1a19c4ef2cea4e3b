/*
 * Serializes BrireRiaConnectRejection as four fields in a fixed order, with no leading tag:
 * reason, code, message and the deletesSession flag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectRejection: FfiConverterRustBuffer<BrireRiaConnectRejection> {
    override fun read(buf: ByteBuffer): BrireRiaConnectRejection {
        // The constructor receives values in read order, so this order must match write and
        // allocationSize, or later fields would be decoded from the wrong bytes.
        return BrireRiaConnectRejection(
            FfiConverterTypeBrireRiaConnectRejectionReason.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: BrireRiaConnectRejection) = (
            FfiConverterTypeBrireRiaConnectRejectionReason.allocationSize(value.reason) +
            FfiConverterInt.allocationSize(value.code) +
            FfiConverterString.allocationSize(value.message) +
            FfiConverterBoolean.allocationSize(value.deletesSession)
    )

    override fun write(value: BrireRiaConnectRejection, buf: ByteBuffer) {
        FfiConverterTypeBrireRiaConnectRejectionReason.write(value.reason, buf)
        FfiConverterInt.write(value.code, buf)
        FfiConverterString.write(value.message, buf)
        FfiConverterBoolean.write(value.deletesSession, buf)
    }
}
