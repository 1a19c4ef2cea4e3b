/*
 * Carries a GemDeviceKeyService as a Long handle: lower takes one through uniffiCloneHandle and
 * lift wraps a received one in a new object. read and write put the handle into the buffer as the
 * 8 bytes that allocationSize reports.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDeviceKeyService: FfiConverter<GemDeviceKeyService, Long> {

    override fun lower(value: GemDeviceKeyService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemDeviceKeyService {
        return GemDeviceKeyService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemDeviceKeyService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemDeviceKeyService) = 8UL

    override fun write(value: GemDeviceKeyService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
