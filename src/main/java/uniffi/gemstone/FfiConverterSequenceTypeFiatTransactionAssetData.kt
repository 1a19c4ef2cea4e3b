/*
 * Serializes lists of FiatTransactionAssetData as a 4-byte count followed by each element's bytes,
 * and reads them back the same way, with FfiConverterTypeFiatTransactionAssetData encoding each
 * entry.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFiatTransactionAssetData: FfiConverterRustBuffer<List<FiatTransactionAssetData>> {
    override fun read(buf: ByteBuffer): List<FiatTransactionAssetData> {
        val len = buf.getInt()
        return List<FiatTransactionAssetData>(len) {
            FfiConverterTypeFiatTransactionAssetData.read(buf)
        }
    }

    override fun allocationSize(value: List<FiatTransactionAssetData>): ULong {
        // These 4 bytes hold the count written by putInt, so the size is never zero, even for an
        // empty list.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFiatTransactionAssetData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FiatTransactionAssetData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFiatTransactionAssetData.write(it, buf)
        }
    }
}
