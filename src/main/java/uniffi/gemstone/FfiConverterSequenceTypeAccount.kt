/*
 * Moves lists of Account values through a buffer: write emits the element count and then each
 * account, read consumes them back in the same order, and allocationSize predicts how many bytes
 * write will use.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAccount: FfiConverterRustBuffer<List<Account>> {
    override fun read(buf: ByteBuffer): List<Account> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeAccount.read(buf)
        }
    }

    override fun allocationSize(value: List<Account>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAccount.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Account>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAccount.write(it, buf)
        }
    }
}
