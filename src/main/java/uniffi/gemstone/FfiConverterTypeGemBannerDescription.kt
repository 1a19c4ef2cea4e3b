/*
 * Encodes each GemBannerDescription variant as a 4-byte tag from 1 to 7 followed by that variant's
 * fields. read picks the variant from the tag, write puts the matching tag before the fields, and
 * allocationSize counts the 4 tag bytes plus the field sizes. The three methods must agree on both
 * the tag numbers and the field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBannerDescription : FfiConverterRustBuffer<GemBannerDescription> {
    override fun read(buf: ByteBuffer): GemBannerDescription {
        // The tag is read first because it decides how the remaining bytes are parsed. Any other
        // value, such as 0 or 8, throws a RuntimeException rather than falling back to a default.
        return when(buf.getInt()) {
            1 -> GemBannerDescription.Stake(
                FfiConverterString.read(buf),
                )
            // The network name is read before the fee, which is the order write uses.
            2 -> GemBannerDescription.AccountActivation(
                FfiConverterString.read(buf),
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            3 -> GemBannerDescription.ExternallyControlledAccount(
                FfiConverterString.read(buf),
                )
            // Both fields are strings, so swapping them here still compiles but silently exchanges
            // the asset symbol and the network name.
            4 -> GemBannerDescription.ActivateAsset(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // These three variants carry no data, so the tag alone identifies them.
            5 -> GemBannerDescription.SuspiciousAsset
            6 -> GemBannerDescription.Onboarding
            7 -> GemBannerDescription.TradePerpetuals
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemBannerDescription): ULong {
        // A variant with no data costs only its tag: SuspiciousAsset sizes to 4 bytes, while Stake
        // sizes to 4 plus the size of its asset symbol string.
        return when(value) {
            is GemBannerDescription.Stake -> (
                4UL +
                FfiConverterString.allocationSize(value.assetSymbol)
                )
            is GemBannerDescription.AccountActivation -> (
                4UL +
                FfiConverterString.allocationSize(value.networkName) +
                FfiConverterTypeGemFormattedNumber.allocationSize(value.fee)
                )
            is GemBannerDescription.ExternallyControlledAccount -> (
                4UL +
                FfiConverterString.allocationSize(value.networkName)
                )
            is GemBannerDescription.ActivateAsset -> (
                4UL +
                FfiConverterString.allocationSize(value.assetSymbol) +
                FfiConverterString.allocationSize(value.networkName)
                )
            is GemBannerDescription.SuspiciousAsset -> (
                4UL
                )
            is GemBannerDescription.Onboarding -> (
                4UL
                )
            is GemBannerDescription.TradePerpetuals -> (
                4UL
                )
        }
    }

    override fun write(value: GemBannerDescription, buf: ByteBuffer)  {
        // Each branch writes its tag before its fields, because read needs the tag to choose which
        // fields follow.
        when(value) {
            is GemBannerDescription.Stake -> {
                buf.putInt(1)
                FfiConverterString.write(value.assetSymbol, buf)
            }
            is GemBannerDescription.AccountActivation -> {
                buf.putInt(2)
                FfiConverterString.write(value.networkName, buf)
                FfiConverterTypeGemFormattedNumber.write(value.fee, buf)
            }
            is GemBannerDescription.ExternallyControlledAccount -> {
                buf.putInt(3)
                FfiConverterString.write(value.networkName, buf)
            }
            is GemBannerDescription.ActivateAsset -> {
                buf.putInt(4)
                FfiConverterString.write(value.assetSymbol, buf)
                FfiConverterString.write(value.networkName, buf)
            }
            is GemBannerDescription.SuspiciousAsset -> {
                buf.putInt(5)
                Unit
            }
            is GemBannerDescription.Onboarding -> {
                buf.putInt(6)
                Unit
            }
            is GemBannerDescription.TradePerpetuals -> {
                buf.putInt(7)
                Unit
            }
        }
    }
}
