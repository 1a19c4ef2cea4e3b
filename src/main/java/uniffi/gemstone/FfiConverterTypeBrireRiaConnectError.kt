/*
 * Encodes BrireRiaConnectException variants as a 4-byte tag numbered 1 to 4, and only Service is
 * followed by its message string. write and read must agree on the tag numbers, and allocationSize
 * must count exactly the bytes that write emits. The lift and lower overrides only delegate to the
 * RustBuffer defaults.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ErrorReporter

public object FfiConverterTypeBrireRiaConnectError : FfiConverterRustBuffer<BrireRiaConnectException> {
    override fun lowerIntoRustBuffer(e: BrireRiaConnectException): RustBuffer.ByValue = super.lowerIntoRustBuffer(e)

    override fun lift(value: RustBuffer.ByValue): BrireRiaConnectException = super.lift(value)

    override fun lower(e: BrireRiaConnectException): RustBuffer.ByValue = super.lower(e)

    /**
     * Every variant costs 4 bytes for its tag, and Service adds the size of its message, so its
     * total is 4 plus the string's encoded length.
     */
    override fun allocationSize(value: BrireRiaConnectException) = when (value) {
        is BrireRiaConnectException.UnsupportedChains -> 4UL
        is BrireRiaConnectException.InvalidOrigin -> 4UL
        is BrireRiaConnectException.UnsupportedWallets -> 4UL
        is BrireRiaConnectException.Service -> (
                    4UL
                + FfiConverterString.allocationSize(value.msg)
            )
    }

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): BrireRiaConnectException = super.liftFromRustBuffer(value)

    override fun read(buf: ByteBuffer): BrireRiaConnectException {
        return when (buf.getInt()) {
            1 -> BrireRiaConnectException.UnsupportedChains()
            2 -> BrireRiaConnectException.InvalidOrigin()
            3 -> BrireRiaConnectException.UnsupportedWallets()
            4 -> BrireRiaConnectException.Service(
                FfiConverterString.read(buf)
            )
            else -> {
                ErrorReporter.log("invalid error enum value, something is very wrong!!")
                null!!
            }
        }
    }

    override fun write(value: BrireRiaConnectException, buf: ByteBuffer) {
        when (value) {
            is BrireRiaConnectException.UnsupportedChains -> {
                buf.putInt(1)
            }
            is BrireRiaConnectException.InvalidOrigin -> {
                buf.putInt(2)
            }
            is BrireRiaConnectException.UnsupportedWallets -> {
                buf.putInt(3)
            }
            is BrireRiaConnectException.Service -> {
                buf.putInt(4)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
        }
    }
}
