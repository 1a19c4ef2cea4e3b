/*
 * Encodes GemSwapButtonAction as a four-byte tag: 1 for Swap, 2 for RetryQuote, 3 for
 * UseMinimumAmount and 4 for InsufficientBalance. Only UseMinimumAmount carries a payload, a
 * GemBigInt placed right after the tag. read, allocationSize and write each branch on the same
 * mapping, so adding a variant means updating all three with a matching tag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Fail

/**
 * @suppress
 */
public object FfiConverterTypeGemSwapButtonAction : FfiConverterRustBuffer<GemSwapButtonAction> {
    override fun read(buf: ByteBuffer): GemSwapButtonAction =
        when (buf.getInt()) {
            1 ->
                GemSwapButtonAction.Swap
            2 ->
                GemSwapButtonAction.RetryQuote
            3 ->
                GemSwapButtonAction.UseMinimumAmount(
                    FfiConverterTypeGemBigInt.read(buf),
                )
            4 ->
                GemSwapButtonAction.InsufficientBalance
            else -> Fail.log("invalid enum value, something is very wrong!!")
        }

    /**
     * Variants without data need just the 4-byte tag; UseMinimumAmount adds whatever its GemBigInt
     * encoding takes.
     */
    override fun allocationSize(value: GemSwapButtonAction) =
        when (value) {
            is GemSwapButtonAction.Swap -> (4UL)
            is GemSwapButtonAction.RetryQuote -> (4UL)
            is GemSwapButtonAction.UseMinimumAmount ->
                (
                    4UL +
                        FfiConverterTypeGemBigInt.allocationSize(value.`value`)
                )
            is GemSwapButtonAction.InsufficientBalance -> (4UL)
        }

    override fun write(
        value: GemSwapButtonAction,
        buf: ByteBuffer,
    ) {
        when (value) {
            is GemSwapButtonAction.Swap -> {
                buf.putInt(1)
                Unit
            }
            is GemSwapButtonAction.RetryQuote -> {
                buf.putInt(2)
                Unit
            }
            is GemSwapButtonAction.UseMinimumAmount -> {
                // Tag 3 must come before the amount, matching the order in the read branch.
                buf.putInt(3)
                FfiConverterTypeGemBigInt.write(value.`value`, buf)
                Unit
            }
            is GemSwapButtonAction.InsufficientBalance -> {
                buf.putInt(4)
                Unit
            }
        }
    }
}
