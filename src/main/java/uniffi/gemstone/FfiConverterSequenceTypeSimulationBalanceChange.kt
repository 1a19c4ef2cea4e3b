/*
 * Moves a list of SimulationBalanceChange across a byte buffer as a 4-byte count plus each
 * element, which FfiConverterTypeSimulationBalanceChange encodes. read expects exactly the layout
 * that write produces.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeSimulationBalanceChange: FfiConverterRustBuffer<List<SimulationBalanceChange>> {
    override fun read(buf: ByteBuffer): List<SimulationBalanceChange> {
        val len = buf.getInt()
        // List(len) calls this lambda for indices 0 to len - 1 in order, so elements come out of
        // the buffer one after another.
        return List<SimulationBalanceChange>(len) {
            FfiConverterTypeSimulationBalanceChange.read(buf)
        }
    }

    override fun allocationSize(value: List<SimulationBalanceChange>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSimulationBalanceChange.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SimulationBalanceChange>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSimulationBalanceChange.write(it, buf)
        }
    }
}
