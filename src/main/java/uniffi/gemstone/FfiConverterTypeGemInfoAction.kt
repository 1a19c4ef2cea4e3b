package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * This enum has four variants. Continue has no fields and is encoded as its tag alone.
 */
object FfiConverterTypeGemInfoAction: FfiConverterRustBuffer<GemInfoAction> {
    override fun read(buf: ByteBuffer): GemInfoAction {
        
            return when(buf.getInt()) {
            1 -> GemInfoAction.LearnMore(
                FfiConverterString.read(buf),
                )
            2 -> GemInfoAction.Buy(
                FfiConverterString.read(buf),
                )
            // asset is decoded completely before acquire starts. The reads must follow the order
            // used in write.
            3 -> GemInfoAction.Acquire(
                FfiConverterTypeAsset.read(buf),
                FfiConverterTypeGemAcquireAsset.read(buf),
                )
            // No field bytes follow tag 4, so nothing more is read.
            4 -> GemInfoAction.Continue
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Continue takes just the 4-byte tag. For example, it needs 4 bytes in total.
     */
    override fun allocationSize(value: GemInfoAction) = when(value) {
        is GemInfoAction.LearnMore -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.url)
            )
        }
        is GemInfoAction.Buy -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.symbol)
            )
        }
        is GemInfoAction.Acquire -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAsset.allocationSize(value.asset)
                + FfiConverterTypeGemAcquireAsset.allocationSize(value.acquire)
            )
        }
        is GemInfoAction.Continue -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL            )
        }
    }

    /**
     * Tags 1 to 4 and each variant's field order must match read.
     */
    override fun write(value: GemInfoAction, buf: ByteBuffer) {
        when(value) {
            is GemInfoAction.LearnMore -> {
                buf.putInt(1)
                FfiConverterString.write(value.url, buf)
                Unit
            }
            is GemInfoAction.Buy -> {
                buf.putInt(2)
                FfiConverterString.write(value.symbol, buf)
                Unit
            }
            is GemInfoAction.Acquire -> {
                buf.putInt(3)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterTypeGemAcquireAsset.write(value.acquire, buf)
                Unit
            }
            is GemInfoAction.Continue -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
