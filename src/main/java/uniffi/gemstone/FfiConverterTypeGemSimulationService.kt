/*
 * Passes a GemSimulationService across the boundary as a single Long. lower takes that Long from
 * uniffiCloneHandle, and lift wraps a Long into a new object. read and write carry the Long as 8
 * bytes, which matches allocationSize.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSimulationService: FfiConverter<GemSimulationService, Long> {
    override fun lower(value: GemSimulationService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemSimulationService {
        return GemSimulationService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemSimulationService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemSimulationService) = 8UL

    override fun write(value: GemSimulationService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
