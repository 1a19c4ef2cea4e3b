package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Each filter is encoded as a 4-byte variant tag, 1 through 8, followed by that variant's fields.
 * read, write and allocationSize must agree on both the tags and the field order.
 */
public object FfiConverterTypeGemAssetFilter: FfiConverterRustBuffer<GemAssetFilter> {
    override fun read(buf: ByteBuffer): GemAssetFilter {
        // A tag outside 1..8 means the buffer and this enum disagree, so decoding stops rather
        // than picking a variant.
        return when(buf.getInt()) {
            1 -> GemAssetFilter.Enabled
            2 -> GemAssetFilter.Buyable
            3 -> GemAssetFilter.Sellable
            4 -> GemAssetFilter.Swappable
            5 -> GemAssetFilter.HasBalance
            6 -> GemAssetFilter.HasAvailableBalance
            // Chains are read before asset ids because write emits them in that order. Swapping
            // them would misparse the rest of the buffer.
            7 -> GemAssetFilter.ChainsOrAssetIds(
                FfiConverterSequenceTypeChain.read(buf),
                FfiConverterSequenceTypeAssetId.read(buf),
                )
            8 -> GemAssetFilter.Chains(
                FfiConverterSequenceTypeChain.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This must equal the bytes write emits. Fieldless variants take only the 4-byte tag, so
     * Enabled is 4.
     */
    override fun allocationSize(value: GemAssetFilter): ULong {
        return when(value) {
            is GemAssetFilter.Enabled -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemAssetFilter.Buyable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemAssetFilter.Sellable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemAssetFilter.Swappable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemAssetFilter.HasBalance -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemAssetFilter.HasAvailableBalance -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemAssetFilter.ChainsOrAssetIds -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterSequenceTypeChain.allocationSize(value.chains)
                    + FfiConverterSequenceTypeAssetId.allocationSize(value.assetIds)
                )
            }
            is GemAssetFilter.Chains -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterSequenceTypeChain.allocationSize(value.chains)
                )
            }
        }
    }

    override fun write(value: GemAssetFilter, buf: ByteBuffer) {
        // Chaining .let turns the when into an expression, so the compiler rejects it if any
        // variant lacks a branch.
        when(value) {
            is GemAssetFilter.Enabled -> {
                buf.putInt(1)
                Unit
            }
            is GemAssetFilter.Buyable -> {
                buf.putInt(2)
                Unit
            }
            is GemAssetFilter.Sellable -> {
                buf.putInt(3)
                Unit
            }
            is GemAssetFilter.Swappable -> {
                buf.putInt(4)
                Unit
            }
            is GemAssetFilter.HasBalance -> {
                buf.putInt(5)
                Unit
            }
            is GemAssetFilter.HasAvailableBalance -> {
                buf.putInt(6)
                Unit
            }
            is GemAssetFilter.ChainsOrAssetIds -> {
                buf.putInt(7)
                FfiConverterSequenceTypeChain.write(value.chains, buf)
                FfiConverterSequenceTypeAssetId.write(value.assetIds, buf)
            }
            is GemAssetFilter.Chains -> {
                buf.putInt(8)
                FfiConverterSequenceTypeChain.write(value.chains, buf)
            }
        }.let { }
    }
}
