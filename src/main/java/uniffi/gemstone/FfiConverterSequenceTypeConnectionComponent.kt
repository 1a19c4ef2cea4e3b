/*
 * Serializes lists of ConnectionComponent by writing an Int count and then each element through
 * FfiConverterTypeConnectionComponent; read consumes the same layout in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeConnectionComponent: FfiConverterRustBuffer<List<ConnectionComponent>> {
    override fun read(buf: ByteBuffer): List<ConnectionComponent> {
        val len = buf.getInt()
        return List<ConnectionComponent>(len) {
            FfiConverterTypeConnectionComponent.read(buf)
        }
    }

    override fun allocationSize(value: List<ConnectionComponent>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeConnectionComponent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ConnectionComponent>, buf: ByteBuffer) {
        // The count goes first because read needs it to know how many elements follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeConnectionComponent.write(it, buf)
        }
    }
}
