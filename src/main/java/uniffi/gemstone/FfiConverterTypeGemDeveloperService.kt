/*
 * Passes a GemDeveloperService as one Long handle: lower gets the handle from uniffiCloneHandle
 * and lift wraps a received handle in a new object. read and write move the handle as the 8 bytes
 * that allocationSize reports.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDeveloperService: FfiConverter<GemDeveloperService, Long> {

    override fun lower(value: GemDeveloperService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemDeveloperService {
        return GemDeveloperService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemDeveloperService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemDeveloperService) = 8UL

    override fun write(value: GemDeveloperService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
