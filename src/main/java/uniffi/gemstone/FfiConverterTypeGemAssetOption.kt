package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetOption : FfiConverterRustBuffer<GemAssetOption> {
    /**
     * Tags start at 1. ViewAddress and ViewToken carry the same link type, so only the tag tells
     * them apart.
     */
    override fun read(buf: ByteBuffer): GemAssetOption =
        when (buf.getInt()) {
            1 ->
                GemAssetOption.ViewAddress(
                    FfiConverterTypeBlockExplorerLink.read(buf),
                )
            2 ->
                GemAssetOption.ViewToken(
                    FfiConverterTypeBlockExplorerLink.read(buf),
                )
            3 -> GemAssetOption.Share
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Share has no fields, so its size is only the 4-byte tag; the others add their link size.
     */
    override fun allocationSize(value: GemAssetOption) =
        when (value) {
            is GemAssetOption.ViewAddress -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeBlockExplorerLink.allocationSize(value.link)
                )
            }
            is GemAssetOption.ViewToken -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeBlockExplorerLink.allocationSize(value.link)
                )
            }
            is GemAssetOption.Share -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }

    override fun write(
        value: GemAssetOption,
        buf: ByteBuffer,
    ) {
        when (value) {
            is GemAssetOption.ViewAddress -> {
                buf.putInt(1)
                FfiConverterTypeBlockExplorerLink.write(value.link, buf)
                Unit
            }
            is GemAssetOption.ViewToken -> {
                buf.putInt(2)
                FfiConverterTypeBlockExplorerLink.write(value.link, buf)
                Unit
            }
            is GemAssetOption.Share -> {
                // Share writes only its tag, and read consumes nothing after tag 3.
                buf.putInt(3)
                Unit
            }
        }
    }
}
