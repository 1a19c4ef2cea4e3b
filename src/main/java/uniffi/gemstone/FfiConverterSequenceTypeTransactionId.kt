/*
 * Handles lists of transaction ids, held as plain Strings, by encoding a 4-byte count followed by
 * each string through FfiConverterString.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeTransactionId: FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List<String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<String>): ULong {
        val sizeForLength = 4UL
        // Per-string sizes come from FfiConverterString, so the total depends on each id's encoded
        // length.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
