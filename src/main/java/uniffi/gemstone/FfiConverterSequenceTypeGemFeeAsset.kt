/*
 * Converts lists of GemFeeAsset to and from a buffer as a 4-byte count, then each asset in list
 * order through FfiConverterTypeGemFeeAsset.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemFeeAsset : FfiConverterRustBuffer<List<GemFeeAsset>> {
    override fun read(buf: ByteBuffer): List<GemFeeAsset> {
        val len = buf.getInt()
        // A negative count makes List throw IllegalArgumentException before any element is read.
        return List(len) {
            FfiConverterTypeGemFeeAsset.read(buf)
        }
    }

    override fun allocationSize(value: List<GemFeeAsset>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemFeeAsset.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemFeeAsset>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemFeeAsset.write(it, buf)
        }
    }
}
