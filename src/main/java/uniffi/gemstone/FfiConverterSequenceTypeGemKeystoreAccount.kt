/*
 * Encodes and decodes a list of GemKeystoreAccount as a 4-byte count then each account's bytes, so
 * read consumes exactly what write produced, in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemKeystoreAccount: FfiConverterRustBuffer<List<GemKeystoreAccount>> {
    override fun read(buf: ByteBuffer): List<GemKeystoreAccount> {
        val len = buf.getInt()
        return List<GemKeystoreAccount>(len) {
            FfiConverterTypeGemKeystoreAccount.read(buf)
        }
    }

    override fun allocationSize(value: List<GemKeystoreAccount>): ULong {
        // The count alone takes 4 bytes, so an empty list still needs exactly 4.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemKeystoreAccount.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemKeystoreAccount>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemKeystoreAccount.write(it, buf)
        }
    }
}
