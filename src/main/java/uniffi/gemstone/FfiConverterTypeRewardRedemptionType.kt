/*
 * Encodes RewardRedemptionType as a 4-byte int of its ordinal plus one, and read reverses this.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeRewardRedemptionType: FfiConverterRustBuffer<RewardRedemptionType> {
    override fun read(buf: ByteBuffer) = try {
        RewardRedemptionType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Reached for wire values below 1 or beyond the last constant.
        ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RewardRedemptionType) = 4UL

    override fun write(value: RewardRedemptionType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
