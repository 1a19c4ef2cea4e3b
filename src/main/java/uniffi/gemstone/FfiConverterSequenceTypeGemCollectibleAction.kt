/*
 * Reads and writes List<GemCollectibleAction> as a length prefix followed by that many elements,
 * keeping list order across the round trip.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemCollectibleAction: FfiConverterRustBuffer<List<GemCollectibleAction>> {
    override fun read(buf: ByteBuffer): List<GemCollectibleAction> {
        val len = buf.getInt()
        return List<GemCollectibleAction>(len) {
            FfiConverterTypeGemCollectibleAction.read(buf)
        }
    }

    override fun allocationSize(value: List<GemCollectibleAction>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemCollectibleAction.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemCollectibleAction>, buf: ByteBuffer) {
        // The count goes first because read takes it to know how many elements follow.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemCollectibleAction.write(it, buf)
        }
    }
}
