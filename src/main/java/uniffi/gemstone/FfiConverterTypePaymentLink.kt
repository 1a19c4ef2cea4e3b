/*
 * Encodes a PaymentLink as a 4-byte tag followed by one string. Tag 1 is a SolanaPay holding a
 * url, and tag 2 is a WalletConnectPay holding a payment id. read chooses the variant from the
 * tag, write puts the matching tag before the string, and allocationSize reports 4 plus the
 * string's size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePaymentLink: FfiConverterRustBuffer<PaymentLink> {
    override fun read(buf: ByteBuffer): PaymentLink {
        // Any tag other than 1 or 2 throws instead of reading the following bytes as a string.
        return when(buf.getInt()) {
            1 -> PaymentLink.SolanaPay(
                FfiConverterString.read(buf),
            )
            2 -> PaymentLink.WalletConnectPay(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: PaymentLink) = when(value) {
        is PaymentLink.SolanaPay -> {
            (
                4UL +
                    FfiConverterString.allocationSize(value.url)
            )
        }
        is PaymentLink.WalletConnectPay -> {
            (
                4UL +
                    FfiConverterString.allocationSize(value.paymentId)
            )
        }
    }

    override fun write(value: PaymentLink, buf: ByteBuffer) {
        when(value) {
            is PaymentLink.SolanaPay -> {
                buf.putInt(1)
                FfiConverterString.write(value.url, buf)
                Unit
            }
            is PaymentLink.WalletConnectPay -> {
                buf.putInt(2)
                FfiConverterString.write(value.paymentId, buf)
                Unit
            }
        }
    }
}
