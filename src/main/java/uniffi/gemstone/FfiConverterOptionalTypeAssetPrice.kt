/*
 * Gives AssetPrice a nullable wire form: write emits 0 for null, or 1 followed by
 * FfiConverterTypeAssetPrice's bytes. Read reverses this by checking the tag before delegating.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeAssetPrice: FfiConverterRustBuffer<AssetPrice?> {
    override fun read(buf: ByteBuffer): AssetPrice? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAssetPrice.read(buf)
    }

    override fun allocationSize(value: AssetPrice?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAssetPrice.allocationSize(value)
        }
    }

    override fun write(value: AssetPrice?, buf: ByteBuffer) {
        // Null writes nothing after the tag, which matches the 1UL from allocationSize.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAssetPrice.write(value, buf)
        }
    }
}
