/*
 * Encodes GemKeystoreAuthentication as a four-byte tag equal to its constant's ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemKeystoreAuthentication : FfiConverterRustBuffer<GemKeystoreAuthentication> {
    override fun read(buf: ByteBuffer) = try {
        // Tags start at 1, so tag 1 maps to the first constant. A tag of 0 or past the last
        // constant raises an index error that is rethrown as a RuntimeException.
        GemKeystoreAuthentication.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemKeystoreAuthentication) = 4UL

    override fun write(value: GemKeystoreAuthentication, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
