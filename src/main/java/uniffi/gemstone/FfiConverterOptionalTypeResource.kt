/*
 * Serializes a nullable Resource as a presence byte, 0 or 1, followed for a present value by the
 * FfiConverterTypeResource encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeResource: FfiConverterRustBuffer<Resource??> {
    override fun read(buf: ByteBuffer): Resource?? {
        // A 0 tag gives null after consuming just that one byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeResource.read(buf)
    }

    override fun allocationSize(value: Resource??): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeResource.allocationSize(value)
        }
    }

    override fun write(value: Resource??, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeResource.write(value, buf)
        }
    }
}
