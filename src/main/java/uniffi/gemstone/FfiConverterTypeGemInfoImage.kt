package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Uses the same tag-then-fields layout as GemInfoDescription, with a 4-byte tag from 1 to 7 in
 * variant order. read, allocationSize and write must keep tags and field order identical.
 */
public object FfiConverterTypeGemInfoImage: FfiConverterRustBuffer<GemInfoImage> {
    override fun read(buf: ByteBuffer): GemInfoImage {
        // Tags outside 1 to 7 throw, after the four tag bytes are consumed.
        return when(buf.getInt()) {
            1 -> GemInfoImage.Logo
            2 -> GemInfoImage.NetworkFee
            3 -> GemInfoImage.WatchWallet
            4 -> GemInfoImage.AssetStatus(
                FfiConverterTypeVerificationStatus.read(buf),
                )
            5 -> GemInfoImage.SwapProvider(
                FfiConverterTypeSwapProvider.read(buf),
                )
            6 -> GemInfoImage.Asset(
                FfiConverterTypeGemAssetIcon.read(buf),
                )
            // icon is read before tone, which is also the order write emits them, so these two
            // reads must move together.
            7 -> GemInfoImage.TransactionState(
                FfiConverterTypeGemAssetIcon.read(buf),
                FfiConverterTypeGemTransactionStateTone.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Fieldless variants take exactly 4 bytes. For example, TransactionState takes 4 + size(icon)
     * + size(tone).
     */
    override fun allocationSize(value: GemInfoImage) = when(value) {
        is GemInfoImage.Logo -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoImage.NetworkFee -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoImage.WatchWallet -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemInfoImage.AssetStatus -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeVerificationStatus.allocationSize(value.status)
            )
        }
        is GemInfoImage.SwapProvider -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeSwapProvider.allocationSize(value.provider)
            )
        }
        is GemInfoImage.Asset -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemAssetIcon.allocationSize(value.icon)
            )
        }
        is GemInfoImage.TransactionState -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemAssetIcon.allocationSize(value.icon)
                + FfiConverterTypeGemTransactionStateTone.allocationSize(value.tone)
            )
        }
    }

    /**
     * buf needs at least allocationSize(value) bytes remaining. Otherwise ByteBuffer throws
     * BufferOverflowException after a partial write.
     */
    override fun write(value: GemInfoImage, buf: ByteBuffer) {
        when(value) {
            is GemInfoImage.Logo -> {
                buf.putInt(1)
                Unit
            }
            is GemInfoImage.NetworkFee -> {
                buf.putInt(2)
                Unit
            }
            is GemInfoImage.WatchWallet -> {
                buf.putInt(3)
                Unit
            }
            is GemInfoImage.AssetStatus -> {
                buf.putInt(4)
                FfiConverterTypeVerificationStatus.write(value.status, buf)
                Unit
            }
            is GemInfoImage.SwapProvider -> {
                buf.putInt(5)
                FfiConverterTypeSwapProvider.write(value.provider, buf)
                Unit
            }
            is GemInfoImage.Asset -> {
                buf.putInt(6)
                FfiConverterTypeGemAssetIcon.write(value.icon, buf)
                Unit
            }
            is GemInfoImage.TransactionState -> {
                buf.putInt(7)
                FfiConverterTypeGemAssetIcon.write(value.icon, buf)
                FfiConverterTypeGemTransactionStateTone.write(value.tone, buf)
                Unit
            }
        }
    }
}
