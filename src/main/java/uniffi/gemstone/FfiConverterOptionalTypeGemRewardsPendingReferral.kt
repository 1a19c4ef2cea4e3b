/*
 * Encodes an optional GemRewardsPendingReferral as one presence byte and, for non-null values, the
 * bytes of FfiConverterTypeGemRewardsPendingReferral.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemRewardsPendingReferral: FfiConverterRustBuffer<GemRewardsPendingReferral?> {
    override fun read(buf: ByteBuffer): GemRewardsPendingReferral? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemRewardsPendingReferral.read(buf)
    }

    override fun allocationSize(value: GemRewardsPendingReferral?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The flag byte is added to the inner size, so 7 inner bytes give 8; null gives 1.
            return 1UL + FfiConverterTypeGemRewardsPendingReferral.allocationSize(value)
        }
    }

    override fun write(value: GemRewardsPendingReferral?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemRewardsPendingReferral.write(value, buf)
        }
    }
}
