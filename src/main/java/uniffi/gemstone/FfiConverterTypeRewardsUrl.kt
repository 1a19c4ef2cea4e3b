/*
 * Encodes each RewardsUrl constant as a four-byte int equal to its ordinal plus one, so the first
 * constant is written as 1 and read back from index 0.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeRewardsUrl: FfiConverterRustBuffer<RewardsUrl> {
    override fun read(buf: ByteBuffer) = try {
        RewardsUrl.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RewardsUrl) = 4UL

    override fun write(value: RewardsUrl, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
