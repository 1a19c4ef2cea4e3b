/*
 * Converts lists of GemSecurityReminderItem to and from a buffer holding an Int count and then
 * each item in order, with per-item work done by FfiConverterTypeGemSecurityReminderItem. The
 * lift, lower and RustBuffer overrides add nothing to the superclass; changes to the layout belong
 * in write, read and allocationSize together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemSecurityReminderItem : FfiConverterRustBuffer<List<GemSecurityReminderItem>> {
    override fun lowerIntoRustBuffer(list: List<GemSecurityReminderItem>): RustBuffer.ByValue = super.lowerIntoRustBuffer(list)

    override fun lift(value: RustBuffer.ByValue): List<GemSecurityReminderItem> = super.lift(value)

    override fun lower(list: List<GemSecurityReminderItem>): RustBuffer.ByValue = super.lower(list)

    override fun allocationSize(value: List<GemSecurityReminderItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemSecurityReminderItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): List<GemSecurityReminderItem> = super.liftFromRustBuffer(value)

    override fun read(buf: ByteBuffer): List<GemSecurityReminderItem> {
        // getInt advances the buffer position by 4, so the first item read starts right after the
        // count.
        val len = buf.getInt()
        return List<GemSecurityReminderItem>(len) {
            FfiConverterTypeGemSecurityReminderItem.read(buf)
        }
    }

    override fun write(
        value: List<GemSecurityReminderItem>,
        buf: ByteBuffer,
    ) {
        // The count has to come first, because read takes the first Int as the number of items to
        // decode.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemSecurityReminderItem.write(it, buf)
        }
    }
}
