/*
 * Converts a list of DelegationValidator values to and from a buffer as a 4-byte element count
 * followed by each element's encoding, with FfiConverterTypeDelegationValidator doing the
 * per-element work.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeDelegationValidator: FfiConverterRustBuffer<List<DelegationValidator>> {
    override fun read(buf: ByteBuffer): List<DelegationValidator> {
        // A negative count makes the List constructor throw, and each element read advances the
        // buffer, so elements come back in the order written.
        val len = buf.getInt()
        return List<DelegationValidator>(len) {
            FfiConverterTypeDelegationValidator.read(buf)
        }
    }

    override fun allocationSize(value: List<DelegationValidator>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDelegationValidator.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DelegationValidator>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDelegationValidator.write(it, buf)
        }
    }
}
