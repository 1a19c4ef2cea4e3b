/*
 * Handles a nullable GemConfirmFee by pairing a 0/1 presence byte with the
 * FfiConverterTypeGemConfirmFee encoding, in the same order for read and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemConfirmFee: FfiConverterRustBuffer<GemConfirmFee?> {
    override fun read(buf: ByteBuffer): GemConfirmFee? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemConfirmFee.read(buf)
    }

    override fun allocationSize(value: GemConfirmFee?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemConfirmFee.allocationSize(value)
        }
    }

    override fun write(value: GemConfirmFee?, buf: ByteBuffer) {
        // A null fee is written as the single byte 0, which read turns back into null.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemConfirmFee.write(value, buf)
        }
    }
}
