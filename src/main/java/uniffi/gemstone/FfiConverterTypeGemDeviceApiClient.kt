/*
 * Moves a GemDeviceApiClient as a Long handle: lower obtains one through uniffiCloneHandle and
 * lift wraps an incoming one in a new object. read and write carry the handle as the 8 bytes given
 * by allocationSize.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDeviceApiClient: FfiConverter<GemDeviceApiClient, Long> {

    override fun lower(value: GemDeviceApiClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemDeviceApiClient {
        return GemDeviceApiClient(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemDeviceApiClient {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemDeviceApiClient) = 8UL

    override fun write(value: GemDeviceApiClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
