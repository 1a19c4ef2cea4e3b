/*
 * Encodes a nullable GemAssetRate as a leading 0 for null, or a 1 followed by
 * FfiConverterTypeGemAssetRate's bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAssetRate: FfiConverterRustBuffer<GemAssetRate?> {
    override fun read(buf: ByteBuffer): GemAssetRate? {
        // A zero tag gives null, and any other value means a rate follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAssetRate.read(buf)
    }

    override fun allocationSize(value: GemAssetRate?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A null rate costs 1 byte, and a present rate costs 1 byte plus its encoding.
            return 1UL + FfiConverterTypeGemAssetRate.allocationSize(value)
        }
    }

    override fun write(value: GemAssetRate?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAssetRate.write(value, buf)
        }
    }
}
