/*
 * Encodes and decodes lists of GemSearchListRow as an Int count followed by elements written by
 * FfiConverterTypeGemSearchListRow in list order. The four RustBuffer methods only forward to the
 * superclass, so the layout lives in write, read and allocationSize, which must stay consistent
 * with each other.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemSearchListRow : FfiConverterRustBuffer<List<GemSearchListRow>> {
    override fun lowerIntoRustBuffer(list: List<GemSearchListRow>): RustBuffer.ByValue = super.lowerIntoRustBuffer(list)

    override fun lift(value: RustBuffer.ByValue): List<GemSearchListRow> = super.lift(value)

    override fun lower(list: List<GemSearchListRow>): RustBuffer.ByValue = super.lower(list)

    override fun write(
        value: List<GemSearchListRow>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemSearchListRow.write(it, buf)
        }
    }

    override fun allocationSize(value: List<GemSearchListRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemSearchListRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): List<GemSearchListRow> = super.liftFromRustBuffer(value)

    override fun read(buf: ByteBuffer): List<GemSearchListRow> {
        val len = buf.getInt()
        // List(len) runs this initializer for indexes 0 up to len-1 in turn, so items come off the
        // buffer in the same order write put them there.
        return List<GemSearchListRow>(len) {
            FfiConverterTypeGemSearchListRow.read(buf)
        }
    }
}
