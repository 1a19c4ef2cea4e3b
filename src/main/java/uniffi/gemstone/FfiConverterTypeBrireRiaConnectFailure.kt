/*
 * Converts BrireRiaConnectFailure values to and from a ByteBuffer as a 4-byte tag followed by any
 * payload. read maps tag 1 to MaliciousOrigin, 2 to Expired and 3 to Failed, whose error text is
 * decoded by FfiConverterTypeGemErrorText. write emits the same tags, and allocationSize must add
 * up exactly the bytes that write emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectFailure: FfiConverterRustBuffer<BrireRiaConnectFailure> {
    override fun read(buf: ByteBuffer): BrireRiaConnectFailure {
        // Any tag outside 1..3, such as 0, ends in a RuntimeException instead of falling back to a
        // default variant.
        return when(buf.getInt()) {
            1 -> BrireRiaConnectFailure.MaliciousOrigin
            2 -> BrireRiaConnectFailure.Expired
            3 -> BrireRiaConnectFailure.Failed(
                FfiConverterTypeGemErrorText.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Failed costs 4 bytes for its tag plus whatever its error text needs, while the
     * other two variants cost only the 4 tag bytes.
     */
    override fun allocationSize(value: BrireRiaConnectFailure): ULong = when(value) {
        is BrireRiaConnectFailure.MaliciousOrigin -> (
            4UL
        )
        is BrireRiaConnectFailure.Expired -> (
            4UL
        )
        is BrireRiaConnectFailure.Failed -> (
            4UL + FfiConverterTypeGemErrorText.allocationSize(value.error)
        )
    }

    override fun write(value: BrireRiaConnectFailure, buf: ByteBuffer) {
        when(value) {
            is BrireRiaConnectFailure.MaliciousOrigin -> {
                buf.putInt(1)
                Unit
            }
            is BrireRiaConnectFailure.Expired -> {
                buf.putInt(2)
                Unit
            }
            is BrireRiaConnectFailure.Failed -> {
                buf.putInt(3)
                FfiConverterTypeGemErrorText.write(value.error, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
