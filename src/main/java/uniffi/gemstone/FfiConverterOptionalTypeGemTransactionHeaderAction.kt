/*
 * Gives a nullable GemTransactionHeaderAction a one-byte presence marker ahead of the action's own
 * encoding from FfiConverterTypeGemTransactionHeaderAction; read, write and allocationSize all
 * apply the same layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemTransactionHeaderAction: FfiConverterRustBuffer<GemTransactionHeaderAction?> {
    override fun read(buf: ByteBuffer): GemTransactionHeaderAction? {
        // Reading the tag consumes one byte, so the action's bytes start right after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemTransactionHeaderAction.read(buf)
    }

    override fun allocationSize(value: GemTransactionHeaderAction?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemTransactionHeaderAction.allocationSize(value)
        }
    }

    override fun write(value: GemTransactionHeaderAction?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemTransactionHeaderAction.write(value, buf)
        }
    }
}
