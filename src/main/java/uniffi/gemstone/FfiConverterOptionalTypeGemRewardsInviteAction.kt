/*
 * Handles a nullable GemRewardsInviteAction with a leading byte, 0 for null and 1 for present,
 * followed in the second case by the FfiConverterTypeGemRewardsInviteAction payload.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemRewardsInviteAction: FfiConverterRustBuffer<GemRewardsInviteAction?> {
    override fun read(buf: ByteBuffer): GemRewardsInviteAction? {
        // Any nonzero byte counts as present, and the inner reader starts right after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemRewardsInviteAction.read(buf)
    }

    override fun allocationSize(value: GemRewardsInviteAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemRewardsInviteAction.allocationSize(value)
        }
    }

    override fun write(value: GemRewardsInviteAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemRewardsInviteAction.write(value, buf)
        }
    }
}
