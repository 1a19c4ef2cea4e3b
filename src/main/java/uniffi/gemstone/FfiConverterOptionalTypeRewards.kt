/*
 * Lets Rewards be absent in a buffer: a 0 byte stands for null, while a 1 byte precedes the
 * FfiConverterTypeRewards encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeRewards: FfiConverterRustBuffer<Rewards?> {
    override fun read(buf: ByteBuffer): Rewards? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRewards.read(buf)
    }

    override fun allocationSize(value: Rewards?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRewards.allocationSize(value)
        }
    }

    override fun write(value: Rewards?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the tag first matches read, which checks it before decoding rewards.
            buf.put(1)
            FfiConverterTypeRewards.write(value, buf)
        }
    }
}
