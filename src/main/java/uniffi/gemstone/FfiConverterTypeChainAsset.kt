/*
 * Converts a ChainAsset by embedding the Asset's own encoding and then the network name string.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeChainAsset: FfiConverterRustBuffer<ChainAsset> {
    override fun read(buf: ByteBuffer): ChainAsset {
        return ChainAsset(
            asset = FfiConverterTypeAsset.read(buf),
            networkName = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ChainAsset) = (
            FfiConverterTypeAsset.allocationSize(value.asset) +
            FfiConverterString.allocationSize(value.networkName)
    )

    /**
     * The asset goes first, so read must finish consuming the whole Asset before it reads the
     * string.
     */
    override fun write(value: ChainAsset, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterString.write(value.networkName, buf)
    }
}
