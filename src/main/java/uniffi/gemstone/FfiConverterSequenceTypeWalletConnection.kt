/*
 * Reads and writes lists of WalletConnection as a count followed by each connection in order.
 * allocationSize adds the per-connection sizes to the 4-byte prefix.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeWalletConnection: FfiConverterRustBuffer<List<WalletConnection>> {
    override fun read(buf: ByteBuffer): List<WalletConnection> {
        val len = buf.int
        return List<WalletConnection>(len) {
            FfiConverterTypeWalletConnection.read(buf)
        }
    }

    override fun allocationSize(value: List<WalletConnection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeWalletConnection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<WalletConnection>, buf: ByteBuffer) {
        // putInt writes 4 bytes, which matches sizeForLength and the buf.int in read.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeWalletConnection.write(it, buf)
        }
    }
}
