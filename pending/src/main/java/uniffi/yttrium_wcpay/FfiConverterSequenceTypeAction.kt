/*
 * Encodes a List<Action> as a 4-byte Int element count, then each element in order via
 * FfiConverterTypeAction. Read rebuilds the list by calling the element reader len times.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

object FfiConverterSequenceTypeAction: FfiConverterRustBuffer<List<Action>> {
    override fun read(buf: ByteBuffer): List<Action> {
        val len = buf.getInt()
        return List<Action>(len) {
            FfiConverterTypeAction.read(buf)
        }
    }

    override fun allocationSize(value: List<Action>): ULong {
        // For example, three actions of 10 bytes each need 4 + 30 = 34 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAction.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Action>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAction.write(it, buf)
        }
    }
}
