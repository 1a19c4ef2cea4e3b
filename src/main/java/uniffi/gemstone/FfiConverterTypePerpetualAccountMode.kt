/*
 * Maps PerpetualAccountMode to and from a four-byte int holding its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypePerpetualAccountMode: FfiConverterRustBuffer<PerpetualAccountMode> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 gives index -1, which Kotlin also reports as an IndexOutOfBoundsException, so
        // that case is rethrown too.
        PerpetualAccountMode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PerpetualAccountMode) = 4UL

    override fun write(value: PerpetualAccountMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
