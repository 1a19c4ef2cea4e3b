/*
 * Encodes the import kind enum as one 4-byte Int, its ordinal plus one, so reordering or inserting
 * constants changes the numbers on the wire.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBrireRiaImportKind: FfiConverterRustBuffer<BrireRiaImportKind> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0, or one above the constant count, indexes outside the array and is rethrown
        // as a RuntimeException.
        BrireRiaImportKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BrireRiaImportKind) = 4UL

    override fun write(value: BrireRiaImportKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
