/*
 * Encodes RewardStatus as a 4-byte int holding its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeRewardStatus: FfiConverterRustBuffer<RewardStatus> {
    override fun read(buf: ByteBuffer) = try {
        RewardStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Fixed at 4 because every value, whatever the constant, is written as one int.
     */
    override fun allocationSize(value: RewardStatus) = 4UL

    override fun write(value: RewardStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
