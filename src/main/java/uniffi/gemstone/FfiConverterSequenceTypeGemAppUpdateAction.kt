/*
 * Serializes lists of GemAppUpdateAction as an Int count followed by every element. Each element
 * is handled in sequence by FfiConverterTypeGemAppUpdateAction, so read and write must agree on
 * the order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemAppUpdateAction: FfiConverterRustBuffer<List<GemAppUpdateAction>> {
    override fun read(buf: ByteBuffer): List<GemAppUpdateAction> {
        // This count decides how many element reads follow, and 0 yields an empty list.
        val len = buf.getInt()
        return List<GemAppUpdateAction>(len) {
            FfiConverterTypeGemAppUpdateAction.read(buf)
        }
    }

    override fun allocationSize(value: List<GemAppUpdateAction>): ULong {
        // The 4 bytes cover the Int count that write puts before the elements.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAppUpdateAction.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAppUpdateAction>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemAppUpdateAction.write(it, buf)
        }
    }
}
