/*
 * Converts GemAssetItemRow lists to buffer bytes and back. A leading Int gives the row count, and
 * each row is then handled by FfiConverterTypeGemAssetItemRow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemAssetItemRow: FfiConverterRustBuffer<List<GemAssetItemRow>> {
    /**
     * The whole list is consumed, which leaves the buffer positioned right after the last row.
     */
    override fun read(buf: ByteBuffer): List<GemAssetItemRow> {
        val len = buf.getInt()
        return List<GemAssetItemRow>(len) {
            FfiConverterTypeGemAssetItemRow.read(buf)
        }
    }

    /**
     * For example, one row needing 12 bytes gives 4 + 12 = 16 bytes in total.
     */
    override fun allocationSize(value: List<GemAssetItemRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAssetItemRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAssetItemRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemAssetItemRow.write(it, buf)
        }
    }
}
