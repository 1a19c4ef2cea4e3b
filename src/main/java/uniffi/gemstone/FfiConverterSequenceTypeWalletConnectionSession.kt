/*
 * Maps List<WalletConnectionSession> to and from buffer bytes: a 4-byte count, then each session
 * through FfiConverterTypeWalletConnectionSession.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeWalletConnectionSession: FfiConverterRustBuffer<List<WalletConnectionSession>> {
    override fun read(buf: ByteBuffer): List<WalletConnectionSession> {
        val len = buf.int
        // The len elements are built in index order, so the list keeps the order in which they
        // were written.
        return List<WalletConnectionSession>(len) {
            FfiConverterTypeWalletConnectionSession.read(buf)
        }
    }

    override fun allocationSize(value: List<WalletConnectionSession>): ULong {
        val sizeForLength = 4UL
        // The sizes are collected into a list and then summed as ULong.
        val sizeForItems = value.map { FfiConverterTypeWalletConnectionSession.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<WalletConnectionSession>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeWalletConnectionSession.write(it, buf)
        }
    }
}
