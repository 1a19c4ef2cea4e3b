/*
 * Converts a list of GemHeaderButton to and from a buffer as a 4-byte element count followed by
 * each button's encoding, in list order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemHeaderButton: FfiConverterRustBuffer<List<GemHeaderButton>> {
    override fun read(buf: ByteBuffer): List<GemHeaderButton> {
        val len = buf.getInt()
        // A negative count read from the buffer makes List() throw instead of yielding an empty
        // list.
        return List<GemHeaderButton>(len) {
            FfiConverterTypeGemHeaderButton.read(buf)
        }
    }

    override fun allocationSize(value: List<GemHeaderButton>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemHeaderButton.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemHeaderButton>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemHeaderButton.write(it, buf)
        }
    }
}
