/*
 * Moves List<GemDelegationActionItem> through a byte buffer as an Int count, then each item
 * encoded by FfiConverterTypeGemDelegationActionItem, so allocationSize has to match what write
 * emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemDelegationActionItem: FfiConverterRustBuffer<List<GemDelegationActionItem>> {
    override fun read(buf: ByteBuffer): List<GemDelegationActionItem> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemDelegationActionItem.read(buf)
        }
    }

    override fun allocationSize(value: List<GemDelegationActionItem>): ULong {
        val sizeForLength = 4UL
        // Sums each item's own size: for example, three items of 10 bytes give 4 + 30 = 34 bytes.
        val sizeForItems = value.map { FfiConverterTypeGemDelegationActionItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemDelegationActionItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemDelegationActionItem.write(it, buf)
        }
    }
}
