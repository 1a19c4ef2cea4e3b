/*
 * Serializes GemRewardsPendingReferral as the code string followed by the enabled flag, and read
 * takes them back in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRewardsPendingReferral: FfiConverterRustBuffer<GemRewardsPendingReferral> {
    override fun read(buf: ByteBuffer): GemRewardsPendingReferral {
        return GemRewardsPendingReferral(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The string size plus the flag size, exactly the bytes that write adds.
     */
    override fun allocationSize(value: GemRewardsPendingReferral) = (
            FfiConverterString.allocationSize(value.code)
            + FfiConverterBoolean.allocationSize(value.isEnabled)
    )

    override fun write(value: GemRewardsPendingReferral, buf: ByteBuffer) {
            FfiConverterString.write(value.code, buf)
            FfiConverterBoolean.write(value.isEnabled, buf)
    }
}
