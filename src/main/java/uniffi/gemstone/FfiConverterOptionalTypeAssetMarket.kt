/*
 * Serializes a nullable AssetMarket as a single tag byte, followed when non-null by what
 * FfiConverterTypeAssetMarket writes; allocationSize counts that byte plus the inner size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeAssetMarket: FfiConverterRustBuffer<AssetMarket?> {
    override fun read(buf: ByteBuffer): AssetMarket? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAssetMarket.read(buf)
    }

    override fun allocationSize(value: AssetMarket?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For an inner size of 20 bytes this returns 21.
            return 1UL + FfiConverterTypeAssetMarket.allocationSize(value)
        }
    }

    override fun write(value: AssetMarket?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAssetMarket.write(value, buf)
        }
    }
}
