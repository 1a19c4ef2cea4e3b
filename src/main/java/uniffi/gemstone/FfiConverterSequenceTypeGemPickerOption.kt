/*
 * Turns a List<GemPickerOption> into a count followed by each option's bytes and back again, with
 * allocationSize summing the same pieces that write emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPickerOption: FfiConverterRustBuffer<List<GemPickerOption>> {
    override fun read(buf: ByteBuffer): List<GemPickerOption> {
        val len = buf.getInt()
        return List<GemPickerOption>(len) {
            FfiConverterTypeGemPickerOption.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPickerOption>): ULong {
        val sizeForLength = 4UL
        // Sizes are summed per element, so options whose encodings differ in length are each
        // counted at their own size.
        val sizeForItems = value.map { FfiConverterTypeGemPickerOption.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPickerOption>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPickerOption.write(it, buf)
        }
    }
}
