/*
 * Passes GemExplorerService as a 64-bit Long handle: lower clones the object's handle, lift wraps
 * a handle in a new GemExplorerService, and buffer reads and writes store that handle in 8 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemExplorerService: FfiConverter<GemExplorerService, Long> {
    override fun lower(value: GemExplorerService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemExplorerService {
        return GemExplorerService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemExplorerService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemExplorerService) = 8UL

    override fun write(value: GemExplorerService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
