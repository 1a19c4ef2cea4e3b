/*
 * Maps GemStaticApiClient objects to 64-bit handles and back with no handle map: lower always
 * clones the object's own handle, and lift always wraps the given handle in a new
 * GemStaticApiClient.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemStaticApiClient: FfiConverter<GemStaticApiClient, Long> {
    override fun lower(value: GemStaticApiClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemStaticApiClient {
        return GemStaticApiClient(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemStaticApiClient {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemStaticApiClient) = 8UL

    override fun write(value: GemStaticApiClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
