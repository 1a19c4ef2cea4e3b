/*
 * Moves BrireRiaConfigurationService objects across the native boundary as one Long handle, either
 * passed directly or stored as 8 bytes in a ByteBuffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConfigurationService: FfiConverter<BrireRiaConfigurationService, Long> {
    override fun lower(value: BrireRiaConfigurationService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): BrireRiaConfigurationService {
        return BrireRiaConfigurationService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): BrireRiaConfigurationService {
        // Reads back the 8-byte handle that write stores and wraps it through lift, so the buffer
        // and direct paths share one conversion.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: BrireRiaConfigurationService) = 8UL

    override fun write(value: BrireRiaConfigurationService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
