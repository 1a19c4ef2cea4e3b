/*
 * Encodes List<WalletListItem> as a 4-byte count followed by each item via
 * FfiConverterTypeWalletListItem. allocationSize must agree with what write emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeWalletListItem: FfiConverterRustBuffer<List<WalletListItem>> {
    override fun read(buf: ByteBuffer): List<WalletListItem> {
        val len = buf.int
        // Reading stops after exactly len items, and any bytes after them stay in the buffer for
        // the caller.
        return List<WalletListItem>(len) {
            FfiConverterTypeWalletListItem.read(buf)
        }
    }

    override fun allocationSize(value: List<WalletListItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeWalletListItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<WalletListItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeWalletListItem.write(it, buf)
        }
    }
}
