/*
 * Encodes GemAssetMenuRow lists as an Int length followed by each menu row, and
 * FfiConverterTypeGemAssetMenuRow writes and reads every row.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemAssetMenuRow: FfiConverterRustBuffer<List<GemAssetMenuRow>> {
    override fun read(buf: ByteBuffer): List<GemAssetMenuRow> {
        val len = buf.getInt()
        // The list is built by calling read len times and advancing the buffer on each call.
        return List<GemAssetMenuRow>(len) {
            FfiConverterTypeGemAssetMenuRow.read(buf)
        }
    }

    /**
     * The size is computed without writing anything, as the prefix plus the sum of each row's
     * size.
     */
    override fun allocationSize(value: List<GemAssetMenuRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAssetMenuRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemAssetMenuRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemAssetMenuRow.write(it, buf)
        }
    }
}
