/*
 * Handles List<InAppNotification> for the buffer format. write stores value.size and then each
 * notification, and read rebuilds a list of that length. allocationSize reports 4 bytes plus the
 * sizes of the elements.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeInAppNotification: FfiConverterRustBuffer<List<InAppNotification>> {
    override fun read(buf: ByteBuffer): List<InAppNotification> {
        val len = buf.getInt()
        return List<InAppNotification>(len) {
            FfiConverterTypeInAppNotification.read(buf)
        }
    }

    override fun allocationSize(value: List<InAppNotification>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeInAppNotification.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<InAppNotification>, buf: ByteBuffer) {
        // The count goes before the items because read needs it to know how many elements to
        // decode.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeInAppNotification.write(it, buf)
        }
    }
}
