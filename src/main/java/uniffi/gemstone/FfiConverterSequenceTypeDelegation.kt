/*
 * Converts lists of Delegation to and from a buffer: an Int element count first, then every
 * Delegation encoded by FfiConverterTypeDelegation in list order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeDelegation: FfiConverterRustBuffer<List<Delegation>> {
    override fun read(buf: ByteBuffer): List<Delegation> {
        val len = buf.getInt()
        return List<Delegation>(len) {
            FfiConverterTypeDelegation.read(buf)
        }
    }

    override fun allocationSize(value: List<Delegation>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDelegation.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Delegation>, buf: ByteBuffer) {
        // Writing value.size here lets read size its list before decoding any element.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDelegation.write(it, buf)
        }
    }
}
