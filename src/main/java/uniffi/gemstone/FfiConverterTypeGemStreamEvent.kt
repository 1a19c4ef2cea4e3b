/*
 * Converts GemStreamEvent values to and from a byte buffer, using a 4-byte integer tag followed by
 * the fields of the chosen variant. write puts the tag, from 1 for Prices through 11 for
 * SupportTyping, then hands each field to its own converter in declaration order. read switches on
 * the same tag and reads the fields back in that order. allocationSize adds 4 for the tag to the
 * sizes those converters report. All three methods must agree on tag numbers and field order, or a
 * value read back lands in the wrong variant or misreads its bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail
import unnamed.Logger

/**
 * @suppress
 */
public object FfiConverterTypeGemStreamEvent : FfiConverterRustBuffer<GemStreamEvent> {
    override fun read(buf: ByteBuffer): GemStreamEvent {
        // Reading the 4-byte tag advances the buffer, so each branch starts at its first field.
        // Constructor arguments are evaluated left to right, which keeps the fields in the same
        // order write uses.
        return when(buf.getInt()) {
            1 -> GemStreamEvent.Prices(
                FfiConverterUInt.read(buf),
                FfiConverterUInt.read(buf),
                )
            2 -> GemStreamEvent.Balances(
                FfiConverterString.read(buf),
                FfiConverterSequenceTypeAssetId.read(buf),
                )
            // Example: tag 3 reads a wallet id string, then the transaction id sequence, then the
            // asset id sequence, which is the order write uses for Transactions.
            3 -> GemStreamEvent.Transactions(
                FfiConverterString.read(buf),
                FfiConverterSequenceTypeTransactionId.read(buf),
                FfiConverterSequenceTypeAssetId.read(buf),
                )
            4 -> GemStreamEvent.PriceAlerts(
                FfiConverterSequenceTypeAssetId.read(buf),
                )
            // Tags 5 through 9 all carry one string with the same byte layout, so only the tag
            // tells Nft, Perpetual, Notification, FiatTransaction and WalletConfiguration apart.
            5 -> GemStreamEvent.Nft(
                FfiConverterString.read(buf),
                )
            6 -> GemStreamEvent.Perpetual(
                FfiConverterString.read(buf),
                )
            7 -> GemStreamEvent.Notification(
                FfiConverterString.read(buf),
                )
            8 -> GemStreamEvent.FiatTransaction(
                FfiConverterString.read(buf),
                )
            9 -> GemStreamEvent.WalletConfiguration(
                FfiConverterString.read(buf),
                )
            10 -> GemStreamEvent.SupportMessage(
                FfiConverterString.read(buf),
                FfiConverterUInt.read(buf),
                )
            11 -> GemStreamEvent.SupportTyping(
                FfiConverterBoolean.read(buf),
                )
            else -> run {
                // An unknown tag is logged, and then the null passed to !! throws a
                // NullPointerException, so read returns nothing for it and leaves the buffer just
                // past the tag.
                Logger.error("invalid enum value, something is very wrong!!")
                null
            }!!
        }
    }

    /**
     * Each variant's size is 4 bytes for the tag plus what each field's converter reports for that
     * field. It has to equal what write emits for the same value, so that a buffer sized from it
     * is large enough.
     */
    override fun allocationSize(value: GemStreamEvent): ULong {
        return when(value) {
            is GemStreamEvent.Prices -> (
                4UL
                + FfiConverterUInt.allocationSize(value.prices)
                + FfiConverterUInt.allocationSize(value.rates)
            )
            is GemStreamEvent.Balances -> (
                4UL
                + FfiConverterString.allocationSize(value.walletId)
                + FfiConverterSequenceTypeAssetId.allocationSize(value.assetIds)
            )
            is GemStreamEvent.Transactions -> (
                4UL
                + FfiConverterString.allocationSize(value.walletId)
                + FfiConverterSequenceTypeTransactionId.allocationSize(value.transactionIds)
                + FfiConverterSequenceTypeAssetId.allocationSize(value.assetIds)
            )
            is GemStreamEvent.PriceAlerts -> (
                4UL
                + FfiConverterSequenceTypeAssetId.allocationSize(value.assetIds)
            )
            is GemStreamEvent.Nft -> (
                4UL
                + FfiConverterString.allocationSize(value.walletId)
            )
            is GemStreamEvent.Perpetual -> (
                4UL
                + FfiConverterString.allocationSize(value.walletId)
            )
            is GemStreamEvent.Notification -> (
                4UL
                + FfiConverterString.allocationSize(value.walletId)
            )
            is GemStreamEvent.FiatTransaction -> (
                4UL
                + FfiConverterString.allocationSize(value.walletId)
            )
            is GemStreamEvent.WalletConfiguration -> (
                4UL
                + FfiConverterString.allocationSize(value.walletId)
            )
            is GemStreamEvent.SupportMessage -> (
                4UL
                + FfiConverterString.allocationSize(value.messageId)
                + FfiConverterUInt.allocationSize(value.images)
            )
            is GemStreamEvent.SupportTyping -> (
                4UL
                + FfiConverterBoolean.allocationSize(value.isTyping)
            )
            else -> {
                // invalid enum value, something is very wrong!!
                Fail.unreachable()
            }
        }
    }

    /**
     * Writes the tag and then each field, so the byte layout for a variant is what read expects
     * for that tag.
     */
    override fun write(value: GemStreamEvent, buf: ByteBuffer) {
        when(value) {
            is GemStreamEvent.Prices -> {
                buf.putInt(1)
                FfiConverterUInt.write(value.prices, buf)
                FfiConverterUInt.write(value.rates, buf)
                Unit
            }
            is GemStreamEvent.Balances -> {
                buf.putInt(2)
                FfiConverterString.write(value.walletId, buf)
                FfiConverterSequenceTypeAssetId.write(value.assetIds, buf)
                Unit
            }
            is GemStreamEvent.Transactions -> {
                buf.putInt(3)
                FfiConverterString.write(value.walletId, buf)
                FfiConverterSequenceTypeTransactionId.write(value.transactionIds, buf)
                FfiConverterSequenceTypeAssetId.write(value.assetIds, buf)
                Unit
            }
            is GemStreamEvent.PriceAlerts -> {
                buf.putInt(4)
                FfiConverterSequenceTypeAssetId.write(value.assetIds, buf)
                Unit
            }
            is GemStreamEvent.Nft -> {
                buf.putInt(5)
                FfiConverterString.write(value.walletId, buf)
                Unit
            }
            is GemStreamEvent.Perpetual -> {
                buf.putInt(6)
                FfiConverterString.write(value.walletId, buf)
                Unit
            }
            is GemStreamEvent.Notification -> {
                buf.putInt(7)
                FfiConverterString.write(value.walletId, buf)
                Unit
            }
            is GemStreamEvent.FiatTransaction -> {
                buf.putInt(8)
                FfiConverterString.write(value.walletId, buf)
                Unit
            }
            is GemStreamEvent.WalletConfiguration -> {
                buf.putInt(9)
                FfiConverterString.write(value.walletId, buf)
                Unit
            }
            is GemStreamEvent.SupportMessage -> {
                // The message id goes before the images count; swapping them would make read take
                // the wrong bytes for each field.
                buf.putInt(10)
                FfiConverterString.write(value.messageId, buf)
                FfiConverterUInt.write(value.images, buf)
                Unit
            }
            is GemStreamEvent.SupportTyping -> {
                buf.putInt(11)
                FfiConverterBoolean.write(value.isTyping, buf)
                Unit
            }
            else -> {
                // invalid enum value, something is very wrong!!
                Fail.unreachable()
            }
        }
    }
}
