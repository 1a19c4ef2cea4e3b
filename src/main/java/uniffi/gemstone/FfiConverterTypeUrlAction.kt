package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeUrlAction : FfiConverterRustBuffer<UrlAction>{
    override fun read(buf: ByteBuffer): UrlAction {
        // The tag is a 4-byte Int from 1 to 3 naming the variant, followed by that variant's
        // single payload. Any other tag throws.
        return when(buf.getInt()) {
            1 -> UrlAction.Deeplink(
                FfiConverterTypeDeeplink.read(buf),
                )
            2 -> UrlAction.Payment(
                FfiConverterTypePayment.read(buf),
                )
            3 -> UrlAction.WalletConnect(
                FfiConverterTypeWalletConnectLink.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * There is no else branch, so adding a variant fails to compile until this when covers it.
     */
    override fun allocationSize(value: UrlAction) = when(value) {
        is UrlAction.Deeplink -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeDeeplink.allocationSize(value.deeplink)
        )
        is UrlAction.Payment -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypePayment.allocationSize(value.payment)
        )
        is UrlAction.WalletConnect -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeWalletConnectLink.allocationSize(value.link)
        )
    }

    /**
     * These tags must equal those in read. For example, a Payment is written as 2 followed by its
     * payload.
     */
    override fun write(value: UrlAction, buf: ByteBuffer) {
        when(value) {
            is UrlAction.Deeplink -> {
                buf.putInt(1)
                FfiConverterTypeDeeplink.write(value.deeplink, buf)
                Unit
            }
            is UrlAction.Payment -> {
                buf.putInt(2)
                FfiConverterTypePayment.write(value.payment, buf)
                Unit
            }
            is UrlAction.WalletConnect -> {
                buf.putInt(3)
                FfiConverterTypeWalletConnectLink.write(value.link, buf)
                Unit
            }
        }
    }
}
