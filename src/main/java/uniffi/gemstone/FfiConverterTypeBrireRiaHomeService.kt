/*
 * Passes the home service object across the FFI as an opaque 64-bit handle. lower hands over a
 * clone of the object's handle, not the handle itself. Unlike a callback interface, this type has
 * no handle map: every lifted handle becomes a new wrapper object.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaHomeService: FfiConverter<BrireRiaHomeService, Long> {
    override fun lift(value: Long): BrireRiaHomeService {
        return BrireRiaHomeService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): BrireRiaHomeService {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun lower(value: BrireRiaHomeService): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: BrireRiaHomeService) = 8UL

    override fun write(value: BrireRiaHomeService, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
