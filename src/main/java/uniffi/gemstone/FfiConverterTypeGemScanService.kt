/*
 * Passes GemScanService across the boundary as a 64-bit handle. lower returns
 * value.uniffiCloneHandle(), lift wraps a received handle in a new GemScanService, and read and
 * write store that handle as eight bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemScanService : FfiConverter<GemScanService, Long> {
    override fun lower(value: GemScanService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemScanService {
        return GemScanService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemScanService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemScanService) = 8UL

    override fun write(value: GemScanService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
