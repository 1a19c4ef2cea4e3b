package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBannerTitle : FfiConverterRustBuffer<GemBannerTitle>{
    override fun read(buf: ByteBuffer): GemBannerTitle {
        // The tags 1 to 7 are fixed here and do not depend on declaration order. They must match
        // write, and any other tag throws.
        return when(buf.getInt()) {
            // Only Stake has a payload: its asset name string follows the tag directly.
            1 -> GemBannerTitle.Stake(
                FfiConverterString.read(buf)
                )
            2 -> GemBannerTitle.AccountActivation
            3 -> GemBannerTitle.Warning
            4 -> GemBannerTitle.ActivateAsset
            5 -> GemBannerTitle.SuspiciousAsset
            6 -> GemBannerTitle.Onboarding
            7 -> GemBannerTitle.TradePerpetuals
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each case is the 4-byte tag plus its fields, so Stake is 4 plus the string size and the
     * others are exactly 4.
     */
    override fun allocationSize(value: GemBannerTitle) = when(value) {
        is GemBannerTitle.Stake -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.assetName)
        )
        is GemBannerTitle.AccountActivation -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemBannerTitle.Warning -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemBannerTitle.ActivateAsset -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemBannerTitle.SuspiciousAsset -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemBannerTitle.Onboarding -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
        is GemBannerTitle.TradePerpetuals -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
    }

    /**
     * The tag numbers and field order must mirror read and allocationSize. A changed number makes
     * the other side decode a different variant.
     */
    override fun write(value: GemBannerTitle, buf: ByteBuffer) {
        when(value) {
            is GemBannerTitle.Stake -> {
                buf.putInt(1)
                FfiConverterString.write(value.assetName, buf)
            }
            is GemBannerTitle.AccountActivation -> {
                buf.putInt(2)
                Unit
            }
            is GemBannerTitle.Warning -> {
                buf.putInt(3)
                Unit
            }
            is GemBannerTitle.ActivateAsset -> {
                buf.putInt(4)
                Unit
            }
            is GemBannerTitle.SuspiciousAsset -> {
                buf.putInt(5)
                Unit
            }
            is GemBannerTitle.Onboarding -> {
                buf.putInt(6)
                Unit
            }
            is GemBannerTitle.TradePerpetuals -> {
                buf.putInt(7)
                Unit
            }
        }
    }


}
