/*
 * Serializes the four-variant GemAmountRequest to and from a byte buffer as a 4-byte tag followed
 * by the variant's single payload, which that payload's own converter encodes. read dispatches on
 * the tag, allocationSize adds the tag to the payload size, and write emits the tag and then the
 * payload. All three must agree on the tag numbers (Transfer 1, Perpetual 2, Stake 3, Earn 4), or
 * a round trip decodes the wrong variant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAmountRequest : FfiConverterRustBuffer<GemAmountRequest> {
    override fun read(buf: ByteBuffer): GemAmountRequest {
        // The tag is read first, which advances the buffer so the payload converter starts at the
        // payload; any tag outside 1 to 4 throws after the tag bytes are already consumed.
        return when (buf.getInt()) {
            1 -> GemAmountRequest.Transfer(
                FfiConverterTypeGemAmountTransfer.read(buf),
            )
            2 -> GemAmountRequest.Perpetual(
                FfiConverterTypeGemPerpetualAmountSession.read(buf),
            )
            3 -> GemAmountRequest.Stake(
                FfiConverterTypeGemStakeAmountInput.read(buf),
            )
            4 -> GemAmountRequest.Earn(
                FfiConverterTypeEarnType.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs 4 bytes for the tag plus its payload, so a Transfer whose payload takes
     * 20 bytes needs 24.
     */
    override fun allocationSize(value: GemAmountRequest) = when (value) {
            is GemAmountRequest.Transfer -> (
                4UL
                + FfiConverterTypeGemAmountTransfer.allocationSize(value.`transfer`)
            )
            is GemAmountRequest.Perpetual -> (
                4UL
                + FfiConverterTypeGemPerpetualAmountSession.allocationSize(value.`session`)
            )
            is GemAmountRequest.Stake -> (
                4UL
                + FfiConverterTypeGemStakeAmountInput.allocationSize(value.`input`)
            )
            is GemAmountRequest.Earn -> (
                4UL
                + FfiConverterTypeEarnType.allocationSize(value.`earnType`)
            )
    }

    override fun write(value: GemAmountRequest, buf: ByteBuffer) {
        when (value) {
            is GemAmountRequest.Transfer -> {
                buf.putInt(1)
                FfiConverterTypeGemAmountTransfer.write(value.`transfer`, buf)
                Unit
            }
            is GemAmountRequest.Perpetual -> {
                buf.putInt(2)
                FfiConverterTypeGemPerpetualAmountSession.write(value.`session`, buf)
                Unit
            }
            is GemAmountRequest.Stake -> {
                buf.putInt(3)
                FfiConverterTypeGemStakeAmountInput.write(value.`input`, buf)
                Unit
            }
            is GemAmountRequest.Earn -> {
                buf.putInt(4)
                FfiConverterTypeEarnType.write(value.`earnType`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
