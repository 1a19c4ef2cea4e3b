/*
 * Moves List<GemWidgetCoin> across a ByteBuffer using a leading 4-byte size, with
 * FfiConverterTypeGemWidgetCoin handling every element. read, write and allocationSize must agree
 * on this layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemWidgetCoin: FfiConverterRustBuffer<List<GemWidgetCoin>> {
    override fun read(buf: ByteBuffer): List<GemWidgetCoin> {
        val len = buf.getInt()
        return List<GemWidgetCoin>(len) {
            FfiConverterTypeGemWidgetCoin.read(buf)
        }
    }

    override fun allocationSize(value: List<GemWidgetCoin>): ULong {
        val sizeForLength = 4UL
        // Each element is sized separately, so elements of differing lengths are still summed
        // exactly.
        val sizeForItems = value.map { FfiConverterTypeGemWidgetCoin.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemWidgetCoin>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemWidgetCoin.write(it, buf)
        }
    }
}
