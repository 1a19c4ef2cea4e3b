package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Serializes SimulationWarning lists by writing their length with putInt, then every element
 * through FfiConverterTypeSimulationWarning. The matching read takes the length and then decodes
 * that many warnings.
 */
object FfiConverterSequenceTypeSimulationWarning: FfiConverterRustBuffer<List<SimulationWarning>> {
    override fun read(buf: ByteBuffer): List<SimulationWarning> {
        val len = buf.getInt()
        return List<SimulationWarning>(len) {
            FfiConverterTypeSimulationWarning.read(buf)
        }
    }

    override fun allocationSize(value: List<SimulationWarning>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSimulationWarning.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SimulationWarning>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements are written in list order, which is the order read rebuilds them in.
        value.forEach {
            FfiConverterTypeSimulationWarning.write(it, buf)
        }
    }
}
