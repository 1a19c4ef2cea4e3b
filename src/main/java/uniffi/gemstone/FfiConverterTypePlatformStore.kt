/*
 * Serializes PlatformStore as one Int holding its ordinal plus one, and read reverses this, so the
 * first constant travels as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePlatformStore: FfiConverterRustBuffer<PlatformStore>{
    override fun read(buf: ByteBuffer) =
        try {

            PlatformStore.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            // An out-of-range Int surfaces as a RuntimeException that keeps the index error as its
            // cause.
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }
    override fun allocationSize(value: PlatformStore) = 4UL

    override fun write(value: PlatformStore, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
