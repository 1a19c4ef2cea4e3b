/*
 * Stores a GemListRow that may be null as a 0 byte for null, or as a 1 byte followed by the
 * FfiConverterTypeGemListRow payload.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemListRow: FfiConverterRustBuffer<GemListRow?> {
    override fun read(buf: ByteBuffer): GemListRow? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemListRow.read(buf)
    }

    override fun allocationSize(value: GemListRow?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemListRow.allocationSize(value)
        }
    }

    override fun write(value: GemListRow?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The presence byte goes first so that read can decide from it alone whether to
            // delegate.
            buf.put(1)
            FfiConverterTypeGemListRow.write(value, buf)
        }
    }
}
