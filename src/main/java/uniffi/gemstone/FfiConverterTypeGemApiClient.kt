/*
 * Passes GemApiClient across the boundary as a 64-bit handle: lower returns the result of
 * uniffiCloneHandle, lift wraps a received handle in a new GemApiClient, and read and write carry
 * it as 8 buffer bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemApiClient: FfiConverter<GemApiClient, Long> {
    override fun lower(value: GemApiClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemApiClient {
        return GemApiClient(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemApiClient {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemApiClient) = 8UL

    override fun write(value: GemApiClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
