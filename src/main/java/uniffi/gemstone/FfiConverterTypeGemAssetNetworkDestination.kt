package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetNetworkDestination : FfiConverterRustBuffer<GemAssetNetworkDestination> {
    /**
     * A 4-byte Int tag comes before the payload: 1 is Asset, 2 is Assets, which carries only the
     * chain string. Any other tag throws rather than picking a variant.
     */
    override fun read(buf: ByteBuffer): GemAssetNetworkDestination =
        when (buf.getInt()) {
            1 ->
                GemAssetNetworkDestination.Asset(
                    FfiConverterTypeAsset.read(buf),
                )
            2 ->
                GemAssetNetworkDestination.Assets(
                    FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    override fun allocationSize(value: GemAssetNetworkDestination) =
        when (value) {
            is GemAssetNetworkDestination.Asset -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeAsset.allocationSize(value.asset)
                )
            }
            is GemAssetNetworkDestination.Assets -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterString.allocationSize(value.chain)
                )
            }
        }

    override fun write(
        value: GemAssetNetworkDestination,
        buf: ByteBuffer,
    ) {
        when (value) {
            is GemAssetNetworkDestination.Asset -> {
                // These tag numbers must match read. Changing one side alone decodes into the
                // wrong variant or throws.
                buf.putInt(1)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is GemAssetNetworkDestination.Assets -> {
                buf.putInt(2)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
        }
    }
}
