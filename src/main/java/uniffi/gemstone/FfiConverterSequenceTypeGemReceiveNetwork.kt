/*
 * Moves List<GemReceiveNetwork> across a buffer: write puts the element count as an Int and then
 * each network, while read takes the count first and decodes that many networks in sequence.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemReceiveNetwork: FfiConverterRustBuffer<List<GemReceiveNetwork>> {
    override fun read(buf: ByteBuffer): List<GemReceiveNetwork> {
        val len = buf.getInt()
        return List<GemReceiveNetwork>(len) {
            FfiConverterTypeGemReceiveNetwork.read(buf)
        }
    }

    override fun allocationSize(value: List<GemReceiveNetwork>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemReceiveNetwork.allocationSize(it) }.sum()
        // An empty list still needs 4 bytes, for the zero count.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemReceiveNetwork>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemReceiveNetwork.write(it, buf)
        }
    }
}
