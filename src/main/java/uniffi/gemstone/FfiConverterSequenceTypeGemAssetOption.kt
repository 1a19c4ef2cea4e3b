/*
 * Reads and writes GemAssetOption lists in the buffer as an Int count followed by every option in
 * list order, with each option delegated to FfiConverterTypeGemAssetOption.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemAssetOption: FfiConverterRustBuffer<List<GemAssetOption>> {
    override fun read(buf: ByteBuffer): List<GemAssetOption> {
        val len = buf.getInt()
        return List<GemAssetOption>(len) {
            FfiConverterTypeGemAssetOption.read(buf)
        }
    }

    /**
     * Two options of 6 bytes each need 4 + 12 = 16 bytes.
     */
    override fun allocationSize(value: List<GemAssetOption>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemAssetOption.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    /**
     * Writing starts at the buffer's current position.
     */
    override fun write(value: List<GemAssetOption>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemAssetOption.write(it, buf)
        }
    }
}
