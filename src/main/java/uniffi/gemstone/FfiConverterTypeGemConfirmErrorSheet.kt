package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Same layout as GemConfirmErrorDisplay: a 4-byte Int tag, 1 to 8 here, then the variant's fields.
 * Tags are numbered separately from GemConfirmErrorDisplay, so BalanceRequired is 1 here and 8
 * there; a tag from one type decodes as a different variant of the other.
 */
public object FfiConverterTypeGemConfirmErrorSheet : FfiConverterRustBuffer<GemConfirmErrorSheet> {
    override fun read(buf: ByteBuffer): GemConfirmErrorSheet {
        // Any tag outside 1 to 8 throws IllegalStateException rather than returning a default
        // sheet.
        return when(buf.getInt()) {
            1 -> GemConfirmErrorSheet.BalanceRequired
            2 -> GemConfirmErrorSheet.NetworkFeeRequired
            3 -> GemConfirmErrorSheet.NetworkFeeMissing
            4 -> GemConfirmErrorSheet.MinimumAccountBalance
            // This SwapMinimum carries only provider and providerName, without the asset and
            // requirement of the display variant with the same name.
            5 -> GemConfirmErrorSheet.SwapMinimum(
                FfiConverterTypeSwapProvider.read(buf),
                FfiConverterString.read(buf),
                )
            6 -> GemConfirmErrorSheet.DustThreshold(
                FfiConverterString.read(buf),
                )
            7 -> GemConfirmErrorSheet.Malicious
            8 -> GemConfirmErrorSheet.MemoRequired(
                FfiConverterString.read(buf),
                )
            else -> throw IllegalStateException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must match write: 4 bytes for the tag plus each field's size. Tag-only variants are 4;
     * DustThreshold is 4 plus the size of chain.
     */
    override fun allocationSize(value: GemConfirmErrorSheet) = when(value) {
        is GemConfirmErrorSheet.BalanceRequired -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorSheet.NetworkFeeRequired -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorSheet.NetworkFeeMissing -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorSheet.MinimumAccountBalance -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorSheet.SwapMinimum -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeSwapProvider.allocationSize(value.provider)
                + FfiConverterString.allocationSize(value.providerName)
                )
        }
        is GemConfirmErrorSheet.DustThreshold -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.chain)
                )
        }
        is GemConfirmErrorSheet.Malicious -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is GemConfirmErrorSheet.MemoRequired -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.symbol)
                )
        }
    }

    /**
     * Writes the tag then the fields in the order read consumes them.
     */
    override fun write(value: GemConfirmErrorSheet, buf: ByteBuffer) {
        when(value) {
            is GemConfirmErrorSheet.BalanceRequired -> {
                buf.putInt(1)
                Unit
            }
            is GemConfirmErrorSheet.NetworkFeeRequired -> {
                buf.putInt(2)
                Unit
            }
            is GemConfirmErrorSheet.NetworkFeeMissing -> {
                buf.putInt(3)
                Unit
            }
            is GemConfirmErrorSheet.MinimumAccountBalance -> {
                buf.putInt(4)
                Unit
            }
            is GemConfirmErrorSheet.SwapMinimum -> {
                buf.putInt(5)
                FfiConverterTypeSwapProvider.write(value.provider, buf)
                FfiConverterString.write(value.providerName, buf)
                Unit
            }
            is GemConfirmErrorSheet.DustThreshold -> {
                buf.putInt(6)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemConfirmErrorSheet.Malicious -> {
                buf.putInt(7)
                Unit
            }
            is GemConfirmErrorSheet.MemoRequired -> {
                buf.putInt(8)
                FfiConverterString.write(value.symbol, buf)
                Unit
            }
        }
    }
}
