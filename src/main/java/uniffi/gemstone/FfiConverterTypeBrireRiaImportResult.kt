package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaImportResult: FfiConverterRustBuffer<BrireRiaImportResult> {
    override fun read(buf: ByteBuffer): BrireRiaImportResult {
        
            // Tag 1 is New and tag 2 is Existing. Both carry one Wallet, so only the tag
            // distinguishes them. Any other tag throws.
            return when(buf.getInt()) {
            1 -> BrireRiaImportResult.New(
                FfiConverterTypeWallet.read(buf),
                )
            2 -> BrireRiaImportResult.Existing(
                FfiConverterTypeWallet.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Both variants cost the same: a 4-byte tag plus the wallet's encoded size.
     */
    override fun allocationSize(value: BrireRiaImportResult): ULong {
        return when(value) {
            is BrireRiaImportResult.New -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeWallet.allocationSize(value.wallet)
                )
            is BrireRiaImportResult.Existing -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeWallet.allocationSize(value.wallet)
                )
        }
    }

    /**
     * The tag is written before the wallet, matching the order read() consumes them.
     */
    override fun write(value: BrireRiaImportResult, buf: ByteBuffer) {
        when(value) {
            is BrireRiaImportResult.New -> {
                buf.putInt(1)
                FfiConverterTypeWallet.write(value.wallet, buf)
                Unit
            }
            is BrireRiaImportResult.Existing -> {
                buf.putInt(2)
                FfiConverterTypeWallet.write(value.wallet, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
