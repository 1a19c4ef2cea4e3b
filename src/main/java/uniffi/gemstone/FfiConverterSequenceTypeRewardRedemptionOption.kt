/*
 * Converts a list of RewardRedemptionOption to and from a ByteBuffer by writing the element count
 * as a 4-byte Int, then each element through FfiConverterTypeRewardRedemptionOption. The buffer
 * position advances as each element is read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeRewardRedemptionOption: FfiConverterRustBuffer<List<RewardRedemptionOption>> {
    override fun read(buf: ByteBuffer): List<RewardRedemptionOption> {
        val len = buf.getInt()
        return List<RewardRedemptionOption>(len) {
            FfiConverterTypeRewardRedemptionOption.read(buf)
        }
    }

    override fun allocationSize(value: List<RewardRedemptionOption>): ULong {
        val sizeForLength = 4UL
        // An empty list sums to zero, so its size is just the 4-byte count.
        val sizeForItems = value.map { FfiConverterTypeRewardRedemptionOption.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RewardRedemptionOption>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRewardRedemptionOption.write(it, buf)
        }
    }
}
