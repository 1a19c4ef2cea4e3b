package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Encodes TransactionInputType as a 4-byte Int tag naming the variant, followed by that variant's
 * fields in order. Tags 1 to 12 here must match the tags used in write.
 */
public object FfiConverterTypeTransactionInputType : FfiConverterRustBuffer<TransactionInputType>{
    override fun read(buf: ByteBuffer): TransactionInputType {
        // The tag is consumed first. Any value outside 1 to 12, including 0, reaches the else
        // branch and throws instead of picking a variant.
        return when(buf.getInt()) {
            1 -> TransactionInputType.Transfer(
                FfiConverterTypeAsset.read(buf),
                )
            2 -> TransactionInputType.Deposit(
                FfiConverterTypeAsset.read(buf),
                )
            3 -> TransactionInputType.Withdrawal(
                FfiConverterTypeAsset.read(buf),
                )
            // Both assets use the same converter. The first is fromAsset and the second toAsset
            // only because write puts them in that order.
            4 -> TransactionInputType.Swap(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeSwapData.read(buf),
                )
            5 -> TransactionInputType.Stake(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeStakeType.read(buf),
                )
            6 -> TransactionInputType.TokenApprove(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeApprovalData.read(buf),
                )
            // Generic and Payment both end with TransferDataExtra but differ in the middle field.
            // Only the tag decides which converter reads those bytes.
            7 -> TransactionInputType.Generic(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeApplicationMetadata.read(buf),
                FfiConverterTypeTransferDataExtra.read(buf),
                )
            8 -> TransactionInputType.Payment(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypePaymentInvoice.read(buf),
                FfiConverterTypeTransferDataExtra.read(buf),
                )
            9 -> TransactionInputType.TransferNft(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeNFTAsset.read(buf),
                )
            10 -> TransactionInputType.Account(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeAccountDataType.read(buf),
                )
            11 -> TransactionInputType.Perpetual(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypePerpetualType.read(buf),
                )
            12 -> TransactionInputType.Earn(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeEarnType.read(buf),
                FfiConverterTypeContractCallData.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Used as an expression, so a new variant fails to compile until it is added here. Each branch
     * must match what write emits for the same variant. For Transfer that is 4 bytes of tag plus
     * the asset's size: 4 + 20 = 24 if the asset needs 20 bytes.
     */
    override fun allocationSize(value: TransactionInputType) = when(value) {
        is TransactionInputType.Transfer -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset)
            )
        }
        is TransactionInputType.Deposit -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset)
            )
        }
        is TransactionInputType.Withdrawal -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset)
            )
        }
        is TransactionInputType.Swap -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.fromAsset) +
                FfiConverterTypeAsset.allocationSize(value.toAsset) +
                FfiConverterTypeSwapData.allocationSize(value.swapData)
            )
        }
        is TransactionInputType.Stake -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset) +
                FfiConverterTypeStakeType.allocationSize(value.stakeType)
            )
        }
        is TransactionInputType.TokenApprove -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset) +
                FfiConverterTypeApprovalData.allocationSize(value.approvalData)
            )
        }
        is TransactionInputType.Generic -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset) +
                FfiConverterTypeApplicationMetadata.allocationSize(value.metadata) +
                FfiConverterTypeTransferDataExtra.allocationSize(value.extra)
            )
        }
        is TransactionInputType.Payment -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset) +
                FfiConverterTypePaymentInvoice.allocationSize(value.invoice) +
                FfiConverterTypeTransferDataExtra.allocationSize(value.extra)
            )
        }
        is TransactionInputType.TransferNft -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset) +
                FfiConverterTypeNFTAsset.allocationSize(value.nftAsset)
            )
        }
        is TransactionInputType.Account -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset) +
                FfiConverterTypeAccountDataType.allocationSize(value.accountType)
            )
        }
        is TransactionInputType.Perpetual -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset) +
                FfiConverterTypePerpetualType.allocationSize(value.perpetualType)
            )
        }
        is TransactionInputType.Earn -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeAsset.allocationSize(value.asset) +
                FfiConverterTypeEarnType.allocationSize(value.earnType) +
                FfiConverterTypeContractCallData.allocationSize(value.data)
            )
        }
    }

    /**
     * Writes the tag first, then the fields in the order read consumes them. A new variant needs
     * an unused tag, a matching branch in read, and a branch in allocationSize.
     */
    override fun write(value: TransactionInputType, buf: ByteBuffer) {
        when(value) {
            is TransactionInputType.Transfer -> {
                buf.putInt(1)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is TransactionInputType.Deposit -> {
                buf.putInt(2)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is TransactionInputType.Withdrawal -> {
                buf.putInt(3)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is TransactionInputType.Swap -> {
                // fromAsset goes before toAsset, matching read for tag 4. Reversing these would
                // silently swap the two assets on decode.
                buf.putInt(4)
                FfiConverterTypeAsset.write(value.fromAsset, buf)
                FfiConverterTypeAsset.write(value.toAsset, buf)
                FfiConverterTypeSwapData.write(value.swapData, buf)
                Unit
            }
            is TransactionInputType.Stake -> {
                buf.putInt(5)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeStakeType.write(value.stakeType, buf)
                Unit
            }
            is TransactionInputType.TokenApprove -> {
                buf.putInt(6)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeApprovalData.write(value.approvalData, buf)
                Unit
            }
            is TransactionInputType.Generic -> {
                buf.putInt(7)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeApplicationMetadata.write(value.metadata, buf)
                FfiConverterTypeTransferDataExtra.write(value.extra, buf)
                Unit
            }
            is TransactionInputType.Payment -> {
                buf.putInt(8)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypePaymentInvoice.write(value.invoice, buf)
                FfiConverterTypeTransferDataExtra.write(value.extra, buf)
                Unit
            }
            is TransactionInputType.TransferNft -> {
                buf.putInt(9)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeNFTAsset.write(value.nftAsset, buf)
                Unit
            }
            is TransactionInputType.Account -> {
                buf.putInt(10)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeAccountDataType.write(value.accountType, buf)
                Unit
            }
            is TransactionInputType.Perpetual -> {
                buf.putInt(11)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypePerpetualType.write(value.perpetualType, buf)
                Unit
            }
            is TransactionInputType.Earn -> {
                // Read for tag 12 expects the asset, then the earn type, then the contract call
                // data, in exactly this order.
                buf.putInt(12)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeEarnType.write(value.earnType, buf)
                FfiConverterTypeContractCallData.write(value.data, buf)
                Unit
            }
        }
    }
}
