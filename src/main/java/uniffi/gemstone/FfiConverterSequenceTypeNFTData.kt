/*
 * Converts a List<NftData> to and from a byte buffer: a 4-byte count, then each element in order
 * through FfiConverterTypeNFTData.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeNFTData: FfiConverterRustBuffer<List<NftData>> {
    override fun read(buf: ByteBuffer): List<NftData> {
        val len = buf.getInt()
        return List<NftData>(len) {
            FfiConverterTypeNFTData.read(buf)
        }
    }

    override fun allocationSize(value: List<NftData>): ULong {
        // Covers the 4 bytes that putInt writes; for example, two 10-byte items give 4 + 20 = 24.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeNFTData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<NftData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeNFTData.write(it, buf)
        }
    }
}
