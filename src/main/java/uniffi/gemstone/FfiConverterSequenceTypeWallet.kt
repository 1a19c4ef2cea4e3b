/*
 * Serializes a list of Wallet values as a 4-byte length prefix followed by each wallet encoded by
 * FfiConverterTypeWallet. read must see exactly the order that write produced.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeWallet: FfiConverterRustBuffer<List<Wallet>> {
    override fun read(buf: ByteBuffer): List<Wallet> {
        val len = buf.int
        return List<Wallet>(len) {
            FfiConverterTypeWallet.read(buf)
        }
    }

    override fun allocationSize(value: List<Wallet>): ULong {
        // An empty list still costs these 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeWallet.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Wallet>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeWallet.write(it, buf)
        }
    }
}
