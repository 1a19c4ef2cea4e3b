/*
 * Serializes lists of GemConnection as an Int count plus each element encoded by
 * FfiConverterTypeGemConnection, and reads them back in the same order. allocationSize predicts
 * the bytes write produces.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemConnection: FfiConverterRustBuffer<List<GemConnection>> {
    override fun read(buf: ByteBuffer): List<GemConnection> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemConnection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemConnection>): ULong {
        val sizeForLength = 4UL
        // For example, three connections of 20 bytes each give 4 + 60 = 64 bytes.
        val sizeForItems = value.map { FfiConverterTypeGemConnection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemConnection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemConnection.write(it, buf)
        }
    }
}
