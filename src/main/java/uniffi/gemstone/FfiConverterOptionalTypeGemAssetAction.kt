/*
 * Handles an optional GemAssetAction with a presence byte (0 null, 1 present), passing present
 * values to FfiConverterTypeGemAssetAction for their own bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAssetAction: FfiConverterRustBuffer<GemAssetAction?> {
    override fun read(buf: ByteBuffer): GemAssetAction? {
        // A non-zero tag of any value is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAssetAction.read(buf)
    }

    override fun allocationSize(value: GemAssetAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus the action's encoded size.
            return 1UL + FfiConverterTypeGemAssetAction.allocationSize(value)
        }
    }

    override fun write(value: GemAssetAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAssetAction.write(value, buf)
        }
    }
}
