/*
 * Encodes and decodes GemAssetDetailRow lists as an Int length prefix followed by each row.
 * FfiConverterTypeGemAssetDetailRow encodes every row, and this length drives the read loop.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemAssetDetailRow: FfiConverterRustBuffer<List<GemAssetDetailRow>> {
    override fun read(buf: ByteBuffer): List<GemAssetDetailRow> {
        val len = buf.getInt()
        return List<GemAssetDetailRow>(len) {
            FfiConverterTypeGemAssetDetailRow.read(buf)
        }
    }

    /**
     * For a list of three rows needing 10 bytes each, the size is 4 + 30 = 34 bytes.
     */
    override fun allocationSize(value: List<GemAssetDetailRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAssetDetailRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    /**
     * The count must precede the rows because read takes it first to size the list.
     */
    override fun write(value: List<GemAssetDetailRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemAssetDetailRow.write(it, buf)
        }
    }
}
