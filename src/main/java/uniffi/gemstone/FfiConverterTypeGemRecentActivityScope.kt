package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRecentActivityScope : FfiConverterRustBuffer<GemRecentActivityScope>{
    override fun read(buf: ByteBuffer): GemRecentActivityScope {
        // Tag 1 is Wallet, followed by its walletId string. Tag 2 is AllWallets and has no
        // payload. An unknown tag throws rather than being mapped to a guessed variant.
        return when(buf.getInt()) {
            1 -> GemRecentActivityScope.Wallet(
                FfiConverterString.read(buf),
                )
            2 -> GemRecentActivityScope.AllWallets
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * A Wallet needs the 4-byte tag plus the size of walletId. AllWallets needs only the 4-byte
     * tag.
     */
    override fun allocationSize(value: GemRecentActivityScope) = when(value) {
        is GemRecentActivityScope.Wallet -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.walletId)
        )
        is GemRecentActivityScope.AllWallets -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
    }

    override fun write(value: GemRecentActivityScope, buf: ByteBuffer) {
        when(value) {
            is GemRecentActivityScope.Wallet -> {
                buf.putInt(1)
                FfiConverterString.write(value.walletId, buf)
                Unit
            }
            is GemRecentActivityScope.AllWallets -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
