/*
 * Encodes lists of GemRowMenuItem as an Int size followed by the items in iteration order, with
 * each item handled by FfiConverterTypeGemRowMenuItem; read reverses this. lift and lower only
 * defer to the inherited implementation.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemRowMenuItem : FfiConverterRustBuffer<List<GemRowMenuItem>> {
    override fun read(buf: ByteBuffer): List<GemRowMenuItem> {
        val len = buf.getInt()
        return List<GemRowMenuItem>(len) {
            FfiConverterTypeGemRowMenuItem.read(buf)
        }
    }

    override fun lift(value: RustBuffer.ByValue): List<GemRowMenuItem> {
        return super.lift(value)
    }

    override fun write(value: List<GemRowMenuItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemRowMenuItem.write(it, buf)
        }
    }

    override fun lower(list: List<GemRowMenuItem>): RustBuffer.ByValue {
        return super.lower(list)
    }

    override fun allocationSize(value: List<GemRowMenuItem>): ULong {
        // The count takes 4 bytes, so an empty list needs 4 bytes and two items of 10 bytes each
        // need 24.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemRowMenuItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }
}
