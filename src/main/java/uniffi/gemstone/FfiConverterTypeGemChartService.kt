/*
 * Moves a GemChartService as a 64-bit handle: lower takes the result of uniffiCloneHandle, lift
 * wraps a handle in a new GemChartService, and read and write carry it as one long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChartService: FfiConverter<GemChartService, Long> {
    override fun lower(value: GemChartService): Long = value.uniffiCloneHandle()
    override fun lift(value: Long): GemChartService = GemChartService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    // Handles are written as 8 bytes.
    override fun allocationSize(value: GemChartService) = 8UL

    override fun write(value: GemChartService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
