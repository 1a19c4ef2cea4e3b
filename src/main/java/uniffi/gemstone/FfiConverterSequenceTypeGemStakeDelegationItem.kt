/*
 * Serializes lists of GemStakeDelegationItem: write emits the count as an Int and then every
 * element through FfiConverterTypeGemStakeDelegationItem, and read consumes that layout in the
 * same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemStakeDelegationItem: FfiConverterRustBuffer<List<GemStakeDelegationItem>> {
    override fun read(buf: ByteBuffer): List<GemStakeDelegationItem> {
        val len = buf.getInt()
        return List<GemStakeDelegationItem>(len) {
            FfiConverterTypeGemStakeDelegationItem.read(buf)
        }
    }

    override fun allocationSize(value: List<GemStakeDelegationItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemStakeDelegationItem.allocationSize(it) }.sum()
        // Example: an empty list needs 4 bytes, and two 12-byte items need 4 + 24 = 28.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemStakeDelegationItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemStakeDelegationItem.write(it, buf)
        }
    }
}
