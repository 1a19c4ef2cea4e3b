/*
 * Stores a nullable GemAssetIcon behind a one-byte tag. 0 marks null, and 1 means the
 * FfiConverterTypeGemAssetIcon encoding follows.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAssetIcon: FfiConverterRustBuffer<GemAssetIcon?> {
    override fun read(buf: ByteBuffer): GemAssetIcon? {
        // Returns null on a zero tag without consuming further bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAssetIcon.read(buf)
    }

    override fun allocationSize(value: GemAssetIcon?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The tag byte is counted as well as the icon itself.
            return 1UL + FfiConverterTypeGemAssetIcon.allocationSize(value)
        }
    }

    override fun write(value: GemAssetIcon?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAssetIcon.write(value, buf)
        }
    }
}
