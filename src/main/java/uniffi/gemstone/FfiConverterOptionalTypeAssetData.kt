/*
 * Lets AssetData travel as a nullable value by putting a 0 or 1 byte in front of the
 * FfiConverterTypeAssetData encoding; for null, allocationSize is 1 and write puts only that byte.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeAssetData: FfiConverterRustBuffer<AssetData?> {
    override fun read(buf: ByteBuffer): AssetData? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAssetData.read(buf)
    }

    override fun allocationSize(value: AssetData?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAssetData.allocationSize(value)
        }
    }

    override fun write(value: AssetData?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writes 1 so that read sees a nonzero tag and delegates.
            buf.put(1)
            FfiConverterTypeAssetData.write(value, buf)
        }
    }
}
