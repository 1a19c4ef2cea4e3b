/*
 * Converts lists of GemAppStartFailure to and from a byte buffer: an Int element count comes
 * first, then each element in order, encoded by FfiConverterTypeGemAppStartFailure.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemAppStartFailure: FfiConverterRustBuffer<List<GemAppStartFailure>> {
    override fun read(buf: ByteBuffer): List<GemAppStartFailure> {
        val len = buf.getInt()
        // Reads exactly len elements, so the buffer must hold them in the order write produced.
        return List<GemAppStartFailure>(len) {
            FfiConverterTypeGemAppStartFailure.read(buf)
        }
    }

    /**
     * Two elements of 3 and 5 bytes need 4 + 8 = 12 bytes, and an empty list needs 4.
     */
    override fun allocationSize(value: List<GemAppStartFailure>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAppStartFailure.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAppStartFailure>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemAppStartFailure.write(it, buf)
        }
    }
}
