/*
 * Reads and writes List<NftAttribute> as a 4-byte count plus consecutive attribute encodings from
 * FfiConverterTypeNFTAttribute.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeNFTAttribute: FfiConverterRustBuffer<List<NftAttribute>> {
    override fun read(buf: ByteBuffer): List<NftAttribute> {
        val len = buf.getInt()
        return List<NftAttribute>(len) {
            FfiConverterTypeNFTAttribute.read(buf)
        }
    }

    override fun allocationSize(value: List<NftAttribute>): ULong {
        val sizeForLength = 4UL
        // The buffer passed to write needs at least this many bytes remaining, or the ByteBuffer
        // put calls overflow.
        val sizeForItems = value.map { FfiConverterTypeNFTAttribute.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<NftAttribute>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Attributes are written in list order, which read relies on to restore the same order.
        value.forEach {
            FfiConverterTypeNFTAttribute.write(it, buf)
        }
    }
}
