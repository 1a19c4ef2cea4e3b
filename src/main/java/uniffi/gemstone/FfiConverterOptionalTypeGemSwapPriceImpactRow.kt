/*
 * Wraps FfiConverterTypeGemSwapPriceImpactRow so a missing row crosses the buffer as a single 0
 * byte and a present one as 1 followed by the row's encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSwapPriceImpactRow: FfiConverterRustBuffer<GemSwapPriceImpactRow?> {
    override fun read(buf: ByteBuffer): GemSwapPriceImpactRow? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSwapPriceImpactRow.read(buf)
    }

    override fun allocationSize(value: GemSwapPriceImpactRow?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemSwapPriceImpactRow.allocationSize(value)
        }
    }

    /**
     * Writes exactly the bytes allocationSize counts: 1 for null, 1 plus the row's size otherwise.
     */
    override fun write(value: GemSwapPriceImpactRow?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemSwapPriceImpactRow.write(value, buf)
        }
    }
}
