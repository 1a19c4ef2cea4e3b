/*
 * Encodes LinkType constants as a 4-byte Int tag equal to ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeLinkType: FfiConverterRustBuffer<LinkType> {
    override fun read(buf: ByteBuffer) = try {
        // Tags outside 1 to the number of constants index past the array and are rethrown as a
        // RuntimeException.
        LinkType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: LinkType) = 4UL

    override fun write(value: LinkType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
