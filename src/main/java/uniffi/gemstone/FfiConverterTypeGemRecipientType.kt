/*
 * Converts GemRecipientType to and from a byte buffer as a 4-byte tag followed by the payload of
 * the chosen variant. read, allocationSize and write must agree on the tags (1 for Asset, 2 for
 * Nft) and on which converter handles each payload.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemRecipientType : FfiConverterRustBuffer<GemRecipientType> {
    override fun read(buf: ByteBuffer): GemRecipientType {
        
            // The tag is read first, which leaves the buffer at the payload; any tag other than 1
            // or 2 throws.
            return when(buf.getInt()) {
            1 -> GemRecipientType.Asset(
                FfiConverterTypeAsset.read(buf),
                )
            2 -> GemRecipientType.Nft(
                FfiConverterTypeNFTAsset.read(buf),
                )
            else -> null
            ?: throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is the 4-byte tag plus the payload size, so an Asset whose converter reports 20
     * bytes needs 24.
     */
    override fun allocationSize(value: GemRecipientType) = when(value) {
        is GemRecipientType.Asset -> (
            4UL
            + FfiConverterTypeAsset.allocationSize(value.asset)
        )
        is GemRecipientType.Nft -> (
            4UL
            + FfiConverterTypeNFTAsset.allocationSize(value.nftAsset)
        )
    }

    override fun write(value: GemRecipientType, buf: ByteBuffer) {
        when(value) {
            is GemRecipientType.Asset -> {
                buf.putInt(1)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is GemRecipientType.Nft -> {
                buf.putInt(2)
                FfiConverterTypeNFTAsset.write(value.nftAsset, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
