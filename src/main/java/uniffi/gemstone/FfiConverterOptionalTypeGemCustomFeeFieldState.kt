/*
 * Converts an optional GemCustomFeeFieldState by writing a presence byte before the
 * FfiConverterTypeGemCustomFeeFieldState encoding, and reads both back in that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemCustomFeeFieldState: FfiConverterRustBuffer<GemCustomFeeFieldState?> {
    override fun read(buf: ByteBuffer): GemCustomFeeFieldState? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemCustomFeeFieldState.read(buf)
    }

    override fun allocationSize(value: GemCustomFeeFieldState?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The one extra byte covers the tag; for an inner size of 4 this returns 5, and for
            // null it returns 1.
            return 1UL + FfiConverterTypeGemCustomFeeFieldState.allocationSize(value)
        }
    }

    override fun write(value: GemCustomFeeFieldState?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemCustomFeeFieldState.write(value, buf)
        }
    }
}
