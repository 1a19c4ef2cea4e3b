/*
 * Handles List<WalletAddressItem> in the buffer by pairing an element count with per-item encoding
 * from FfiConverterTypeWalletAddressItem.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeWalletAddressItem: FfiConverterRustBuffer<List<WalletAddressItem>> {
    override fun read(buf: ByteBuffer): List<WalletAddressItem> {
        val len = buf.int
        // Elements are read one after another, and each call advances the buffer position past the
        // item it consumed.
        return List<WalletAddressItem>(len) {
            FfiConverterTypeWalletAddressItem.read(buf)
        }
    }

    override fun allocationSize(value: List<WalletAddressItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeWalletAddressItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<WalletAddressItem>, buf: ByteBuffer) {
        // The count must come before the items so that read knows how many to take.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeWalletAddressItem.write(it, buf)
        }
    }
}
