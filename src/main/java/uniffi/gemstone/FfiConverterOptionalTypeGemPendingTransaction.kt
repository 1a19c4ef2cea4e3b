/*
 * Carries a nullable GemPendingTransaction as one presence byte followed, when present, by the
 * payload handled by FfiConverterTypeGemPendingTransaction.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemPendingTransaction: FfiConverterRustBuffer<GemPendingTransaction?> {
    override fun read(buf: ByteBuffer): GemPendingTransaction? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemPendingTransaction.read(buf)
    }

    override fun allocationSize(value: GemPendingTransaction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemPendingTransaction.allocationSize(value)
        }
    }

    override fun write(value: GemPendingTransaction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The order of flag then payload must match read, which consumes the flag before it
            // delegates.
            buf.put(1)
            FfiConverterTypeGemPendingTransaction.write(value, buf)
        }
    }
}
