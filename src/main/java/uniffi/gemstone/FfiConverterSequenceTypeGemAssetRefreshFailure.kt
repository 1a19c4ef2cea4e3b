/*
 * Converts lists of GemAssetRefreshFailure to and from a buffer as a 4-byte element count followed
 * by each element's encoding in list order, so write, allocationSize and read must all agree on
 * that layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemAssetRefreshFailure: FfiConverterRustBuffer<List<GemAssetRefreshFailure>> {
    override fun read(buf: ByteBuffer): List<GemAssetRefreshFailure> {
        val len = buf.getInt()
        return List<GemAssetRefreshFailure>(len) {
            FfiConverterTypeGemAssetRefreshFailure.read(buf)
        }
    }

    override fun allocationSize(value: List<GemAssetRefreshFailure>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAssetRefreshFailure.allocationSize(it) }.sum()
        // For example, two elements that take 10 bytes each give 4 + 20 = 24 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAssetRefreshFailure>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemAssetRefreshFailure.write(it, buf)
        }
    }
}
