/*
 * Reads and writes lists of GemAddressNameUpdate as a 4-byte element count followed by each
 * update's encoding, with FfiConverterTypeGemAddressNameUpdate converting the single entries.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemAddressNameUpdate: FfiConverterRustBuffer<List<GemAddressNameUpdate>> {
    override fun read(buf: ByteBuffer): List<GemAddressNameUpdate> {
        // The signed count comes first, and a negative value makes the List constructor throw
        // before any element is read.
        val len = buf.getInt()
        return List<GemAddressNameUpdate>(len) {
            FfiConverterTypeGemAddressNameUpdate.read(buf)
        }
    }

    override fun allocationSize(value: List<GemAddressNameUpdate>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAddressNameUpdate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAddressNameUpdate>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemAddressNameUpdate.write(it, buf)
        }
    }
}
