/*
 * Serializes BrireRiaConnectRpcError as an Int code followed by a String message, with no tag.
 * Responses and failed outcomes carry it nested inside them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectRpcError: FfiConverterRustBuffer<BrireRiaConnectRpcError> {
    override fun read(buf: ByteBuffer): BrireRiaConnectRpcError {
        // The code is read first, matching the order that write uses.
        return BrireRiaConnectRpcError(
            FfiConverterInt.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: BrireRiaConnectRpcError) = (
            FfiConverterInt.allocationSize(value.code) +
            FfiConverterString.allocationSize(value.message)
    )

    override fun write(value: BrireRiaConnectRpcError, buf: ByteBuffer) {
        FfiConverterInt.write(value.code, buf)
        FfiConverterString.write(value.message, buf)
    }
}
