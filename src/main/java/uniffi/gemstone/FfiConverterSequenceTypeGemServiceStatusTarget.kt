/*
 * Serializes lists of GemServiceStatusTarget as a 4-byte Int count followed by each target, with
 * FfiConverterTypeGemServiceStatusTarget encoding the targets. The RustBuffer methods forward to
 * the superclass. write, read and allocationSize must describe the same layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemServiceStatusTarget : FfiConverterRustBuffer<List<GemServiceStatusTarget>> {
    override fun lowerIntoRustBuffer(list: List<GemServiceStatusTarget>): RustBuffer.ByValue = super.lowerIntoRustBuffer(list)

    override fun lift(value: RustBuffer.ByValue): List<GemServiceStatusTarget> = super.lift(value)

    override fun lower(list: List<GemServiceStatusTarget>): RustBuffer.ByValue = super.lower(list)

    override fun allocationSize(value: List<GemServiceStatusTarget>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemServiceStatusTarget.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): List<GemServiceStatusTarget> = super.liftFromRustBuffer(value)

    override fun read(buf: ByteBuffer): List<GemServiceStatusTarget> {
        // A negative count makes List throw before any item is read. Zero returns an empty list.
        val len = buf.getInt()
        return List<GemServiceStatusTarget>(len) {
            FfiConverterTypeGemServiceStatusTarget.read(buf)
        }
    }

    override fun write(
        value: List<GemServiceStatusTarget>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.iterator().forEach {
            // Each element write advances buf's position, so the targets land back to back after
            // the count with no separators.
            FfiConverterTypeGemServiceStatusTarget.write(it, buf)
        }
    }
}
