/*
 * Converts an optional GemAssetNetworkDestination by writing a presence byte, 0 for null or 1 for
 * present. For a present value, FfiConverterTypeGemAssetNetworkDestination writes the value's
 * bytes next. read consumes the tag first and then delegates.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemAssetNetworkDestination: FfiConverterRustBuffer<GemAssetNetworkDestination?> {
    override fun read(buf: ByteBuffer): GemAssetNetworkDestination? {
        // Any byte other than 0 is treated as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemAssetNetworkDestination.read(buf)
    }

    override fun allocationSize(value: GemAssetNetworkDestination?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is the tag byte plus the destination's own size, matching the bytes write
            // emits.
            return 1UL + FfiConverterTypeGemAssetNetworkDestination.allocationSize(value)
        }
    }

    override fun write(value: GemAssetNetworkDestination?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemAssetNetworkDestination.write(value, buf)
        }
    }
}
