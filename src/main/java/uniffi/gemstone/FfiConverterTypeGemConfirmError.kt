/*
 * Serializes GemConfirmException values to and from a ByteBuffer so they can be passed across the
 * FFI boundary as a RustBuffer. Each variant is encoded as a 4-byte Int tag from 1 to 20, followed
 * by its fields in a fixed order, and each field is handled by the converter for its type. read,
 * allocationSize and write must agree on the tag for each variant and on the field order, or the
 * two sides will misread each other's bytes. A caller is expected to size a buffer with
 * allocationSize, fill it with write, and have the receiving side decode it with read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Stateless singleton, so the same converter can be shared by every call that moves a
 * GemConfirmException across the boundary.
 */
public object FfiConverterTypeGemConfirmError: FfiConverterRustBuffer<GemConfirmException> {
    /**
     * Decodes one error starting at the buffer's current position and leaves the position just
     * after the last field it consumed, so more data can follow in the same buffer.
     */
    override fun read(buf: ByteBuffer): GemConfirmException {
        // The tag is read with getInt, which uses the buffer's byte order and advances the
        // position by 4 bytes. Any value outside 1 to 20, such as 0 or 21, falls through to the
        // else branch and throws instead of producing an error object.
        return when(buf.getInt()) {
            1 -> GemConfirmException.ScanMalicious()
            // Constructor arguments are evaluated left to right, so the field converters consume
            // the bytes in the same order that write produced them.
            2 -> GemConfirmException.ScanMemoRequired(
                FfiConverterString.read(buf),
            )
            3 -> GemConfirmException.FeeRatesMissing()
            4 -> GemConfirmException.Offline()
            5 -> GemConfirmException.Network(
                FfiConverterString.read(buf),
            )
            6 -> GemConfirmException.Load(
                FfiConverterString.read(buf),
            )
            // Broadcast carries two fields: the hash sequence is read first and the message
            // second, matching the order in write.
            7 -> GemConfirmException.Broadcast(
                FfiConverterSequenceString.read(buf),
                FfiConverterString.read(buf),
            )
            8 -> GemConfirmException.Record(
                FfiConverterString.read(buf),
            )
            9 -> GemConfirmException.AccountMissing(
                FfiConverterString.read(buf),
            )
            10 -> GemConfirmException.BalanceMissing(
                FfiConverterString.read(buf),
            )
            11 -> GemConfirmException.InsufficientBalance(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeGemBalanceRequirement.read(buf),
            )
            // Unlike tags 11 and 13, the requirement here goes through the optional converter, so
            // the encoded layout differs from InsufficientBalance even though both start with an
            // Asset.
            12 -> GemConfirmException.InsufficientNetworkFee(
                FfiConverterTypeAsset.read(buf),
                FfiConverterOptionalTypeGemBalanceRequirement.read(buf),
            )
            13 -> GemConfirmException.MinimumAccountBalanceTooLow(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeGemBalanceRequirement.read(buf),
            )
            14 -> GemConfirmException.DestinationAccountActivation(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeGemBigInt.read(buf),
            )
            // BelowSwapMinimum has the most fields of any variant: asset, provider, provider name,
            // then requirement. All four must stay in this order in read, allocationSize and
            // write.
            15 -> GemConfirmException.BelowSwapMinimum(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeSwapProvider.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeGemBalanceRequirement.read(buf),
            )
            16 -> GemConfirmException.SenderMismatch(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // The first field is a nested signer error, decoded by its own converter before the
            // two strings.
            17 -> GemConfirmException.Sign(
                FfiConverterTypeGemSignerError.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            18 -> GemConfirmException.ApprovalInvalid(
                FfiConverterString.read(buf),
            )
            19 -> GemConfirmException.Payment(
                FfiConverterTypePaymentStatus.read(buf),
            )
            // Cancelled is the highest tag that read accepts; a new variant would need the next
            // number here and the same number in write.
            20 -> GemConfirmException.Cancelled()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    }

    /**
     * Returns the exact byte count that write will produce: 4 bytes for the Int tag plus the size
     * each field converter reports. For example, ScanMalicious, FeeRatesMissing, Offline and
     * Cancelled have no fields and come to 4, while Broadcast comes to 4 plus the sequence size of
     * hashes plus the string size of msg. The when is an expression with no else branch, so the
     * compiler requires every subclass to be handled.
     */
    override fun allocationSize(value: GemConfirmException) = when(value) {
        is GemConfirmException.ScanMalicious -> (
            4UL
        )
        is GemConfirmException.ScanMemoRequired -> (
            4UL
            + FfiConverterString.allocationSize(value.symbol)
        )
        is GemConfirmException.FeeRatesMissing -> (
            4UL
        )
        is GemConfirmException.Offline -> (
            4UL
        )
        is GemConfirmException.Network -> (
            4UL
            + FfiConverterString.allocationSize(value.msg)
        )
        is GemConfirmException.Load -> (
            4UL
            + FfiConverterString.allocationSize(value.msg)
        )
        is GemConfirmException.Broadcast -> (
            4UL
            + FfiConverterSequenceString.allocationSize(value.hashes)
            + FfiConverterString.allocationSize(value.msg)
        )
        is GemConfirmException.Record -> (
            4UL
            + FfiConverterString.allocationSize(value.msg)
        )
        is GemConfirmException.AccountMissing -> (
            4UL
            + FfiConverterString.allocationSize(value.chain)
        )
        is GemConfirmException.BalanceMissing -> (
            4UL
            + FfiConverterString.allocationSize(value.assetId)
        )
        is GemConfirmException.InsufficientBalance -> (
            4UL
            + FfiConverterTypeAsset.allocationSize(value.asset)
            + FfiConverterTypeGemBalanceRequirement.allocationSize(value.requirement)
        )
        is GemConfirmException.InsufficientNetworkFee -> (
            4UL
            + FfiConverterTypeAsset.allocationSize(value.asset)
            + FfiConverterOptionalTypeGemBalanceRequirement.allocationSize(value.requirement)
        )
        is GemConfirmException.MinimumAccountBalanceTooLow -> (
            4UL
            + FfiConverterTypeAsset.allocationSize(value.asset)
            + FfiConverterTypeGemBalanceRequirement.allocationSize(value.requirement)
        )
        is GemConfirmException.DestinationAccountActivation -> (
            4UL
            + FfiConverterTypeAsset.allocationSize(value.asset)
            + FfiConverterTypeGemBigInt.allocationSize(value.required)
        )
        is GemConfirmException.BelowSwapMinimum -> (
            4UL
            + FfiConverterTypeAsset.allocationSize(value.asset)
            + FfiConverterTypeSwapProvider.allocationSize(value.provider)
            + FfiConverterString.allocationSize(value.providerName)
            + FfiConverterTypeGemBalanceRequirement.allocationSize(value.requirement)
        )
        is GemConfirmException.SenderMismatch -> (
            4UL
            + FfiConverterString.allocationSize(value.from)
            + FfiConverterString.allocationSize(value.signer)
        )
        is GemConfirmException.Sign -> (
            4UL
            + FfiConverterTypeGemSignerError.allocationSize(value.error)
            + FfiConverterString.allocationSize(value.chain)
            + FfiConverterString.allocationSize(value.msg)
        )
        is GemConfirmException.ApprovalInvalid -> (
            4UL
            + FfiConverterString.allocationSize(value.msg)
        )
        is GemConfirmException.Payment -> (
            4UL
            + FfiConverterTypePaymentStatus.allocationSize(value.status)
        )
        is GemConfirmException.Cancelled -> (
            4UL
        )
    }

    /**
     * Writes the tag and then the fields at the buffer's current position. The buffer needs at
     * least allocationSize(value) bytes remaining, and the tag numbers must match the ones read
     * maps back to the same variant.
     */
    override fun write(value: GemConfirmException, buf: ByteBuffer) {
        // The when is used as an expression, because its result is passed to the trailing let.
        // That makes the compiler require every subclass to be matched, so adding a variant
        // without a branch here fails to compile.
        when(value) {
            is GemConfirmException.ScanMalicious -> {
                // The trailing Unit in each branch gives every branch the same Unit type, so the
                // when expression has a single result type.
                buf.putInt(1)
                Unit
            }
            is GemConfirmException.ScanMemoRequired -> {
                buf.putInt(2)
                // The symbol is the only field of ScanMemoRequired. It is written after the tag,
                // where read expects it.
                FfiConverterString.write(value.symbol, buf)
                Unit
            }
            is GemConfirmException.FeeRatesMissing -> {
                buf.putInt(3)
                Unit
            }
            is GemConfirmException.Offline -> {
                buf.putInt(4)
                Unit
            }
            is GemConfirmException.Network -> {
                buf.putInt(5)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemConfirmException.Load -> {
                buf.putInt(6)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemConfirmException.Broadcast -> {
                buf.putInt(7)
                // The hashes are written before the message, in the same order that the read
                // branch for tag 7 decodes them.
                FfiConverterSequenceString.write(value.hashes, buf)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemConfirmException.Record -> {
                buf.putInt(8)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemConfirmException.AccountMissing -> {
                buf.putInt(9)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemConfirmException.BalanceMissing -> {
                buf.putInt(10)
                FfiConverterString.write(value.assetId, buf)
                Unit
            }
            is GemConfirmException.InsufficientBalance -> {
                buf.putInt(11)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemBalanceRequirement.write(value.requirement, buf)
                Unit
            }
            is GemConfirmException.InsufficientNetworkFee -> {
                buf.putInt(12)
                FfiConverterTypeAsset.write(value.asset, buf)
                // A nullable requirement goes through the optional converter. That converter also
                // governs how an absent requirement is encoded, and read uses the same converter
                // to decode it.
                FfiConverterOptionalTypeGemBalanceRequirement.write(value.requirement, buf)
                Unit
            }
            is GemConfirmException.MinimumAccountBalanceTooLow -> {
                buf.putInt(13)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemBalanceRequirement.write(value.requirement, buf)
                Unit
            }
            is GemConfirmException.DestinationAccountActivation -> {
                buf.putInt(14)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemBigInt.write(value.required, buf)
                Unit
            }
            is GemConfirmException.BelowSwapMinimum -> {
                buf.putInt(15)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeSwapProvider.write(value.provider, buf)
                FfiConverterString.write(value.providerName, buf)
                // The requirement comes last in this variant, after the provider name. read and
                // allocationSize list the fields in the same order.
                FfiConverterTypeGemBalanceRequirement.write(value.requirement, buf)
                Unit
            }
            is GemConfirmException.SenderMismatch -> {
                buf.putInt(16)
                FfiConverterString.write(value.from, buf)
                FfiConverterString.write(value.signer, buf)
                Unit
            }
            is GemConfirmException.Sign -> {
                buf.putInt(17)
                // The nested signer error is written with its own converter, so its size and
                // layout are whatever that converter defines. allocationSize uses the same
                // converter to count it.
                FfiConverterTypeGemSignerError.write(value.error, buf)
                FfiConverterString.write(value.chain, buf)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemConfirmException.ApprovalInvalid -> {
                buf.putInt(18)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is GemConfirmException.Payment -> {
                buf.putInt(19)
                FfiConverterTypePaymentStatus.write(value.status, buf)
                Unit
            }
            is GemConfirmException.Cancelled -> {
                // Cancelled writes only its tag, which keeps it consistent with its 4-byte size in
                // allocationSize.
                buf.putInt(20)
                Unit
            }
        }.let { }
    }

}
