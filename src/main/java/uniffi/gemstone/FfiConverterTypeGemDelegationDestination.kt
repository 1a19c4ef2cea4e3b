/*
 * Serializes the sealed GemDelegationDestination as a 4-byte tag followed by the variant's fields:
 * 1 for Details with nothing after it, 2 for Confirm with GemTransferData, and 3 for Amount with
 * an Asset followed by a GemDelegationAmountInput. Amount nests the amount-input converter, so its
 * bytes carry a second tag of their own.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDelegationDestination : FfiConverterRustBuffer<GemDelegationDestination> {
    override fun read(buf: ByteBuffer): GemDelegationDestination {
        // An unknown tag throws through error without consuming further bytes.
        return when(buf.getInt()) {
            1 -> GemDelegationDestination.Details
            2 -> GemDelegationDestination.Confirm(
                FfiConverterTypeGemTransferData.read(buf),
                )
            // The Asset is read before the input, matching the write order for Amount.
            3 -> GemDelegationDestination.Amount(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeGemDelegationAmountInput.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Details needs only its 4-byte tag, while Amount with a Stake input costs 4 + asset size + 4
     * + stake input size.
     */
    override fun allocationSize(value: GemDelegationDestination): ULong {
        return when(value) {
            is GemDelegationDestination.Details -> 4UL
            is GemDelegationDestination.Confirm -> (
                    4UL
                    + FfiConverterTypeGemTransferData.allocationSize(value.`transfer`)
                )
            is GemDelegationDestination.Amount -> (
                    4UL
                    + FfiConverterTypeAsset.allocationSize(value.`asset`)
                    + FfiConverterTypeGemDelegationAmountInput.allocationSize(value.`input`)
                )
        }
    }

    override fun write(value: GemDelegationDestination, buf: ByteBuffer) {
        when(value) {
            is GemDelegationDestination.Details -> {
                buf.putInt(1)
                Unit
            }
            is GemDelegationDestination.Confirm -> {
                buf.putInt(2)
                FfiConverterTypeGemTransferData.write(value.`transfer`, buf)
                Unit
            }
            is GemDelegationDestination.Amount -> {
                buf.putInt(3)
                FfiConverterTypeAsset.write(value.`asset`, buf)
                FfiConverterTypeGemDelegationAmountInput.write(value.`input`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
