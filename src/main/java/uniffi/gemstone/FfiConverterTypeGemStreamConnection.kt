/*
 * Maps GemStreamConnection objects to 64-bit handles and back, and read and write carry each
 * handle in an 8-byte buffer slot.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemStreamConnection: FfiConverter<GemStreamConnection, Long> {
    internal val handleMap = UniffiHandleMap<GemStreamConnection>()

    /**
     * A GemStreamConnectionImpl passes on a clone of its own handle, while any other
     * implementation is stored in handleMap and the handle returned by insert is used.
     */
    override fun lower(value: GemStreamConnection): Long {
        if (value is GemStreamConnectionImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): GemStreamConnection {
        return if ((value.and(1L) == 0L)) {
            GemStreamConnectionImpl(UniffiWithHandle, value)
        } else {
            handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): GemStreamConnection {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemStreamConnection) = 8UL

    override fun write(value: GemStreamConnection, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
