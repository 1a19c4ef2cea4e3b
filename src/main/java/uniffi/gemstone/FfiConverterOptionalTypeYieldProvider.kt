/*
 * Handles a nullable YieldProvider in the buffer: a leading tag byte says whether
 * FfiConverterTypeYieldProvider bytes follow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterOptionalTypeYieldProvider: FfiConverterRustBuffer<YieldProvider?> {
    override fun read(buf: ByteBuffer): YieldProvider? {
        if ((buf.get().toInt() == 0)) {
            return null
        }
        return FfiConverterTypeYieldProvider.read(buf)
    }

    override fun allocationSize(value: YieldProvider?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // This size must cover both the tag and the payload that write emits for a non-null
            // value.
            return 1UL + FfiConverterTypeYieldProvider.allocationSize(value)
        }
    }

    override fun write(value: YieldProvider?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeYieldProvider.write(value, buf)
        }
    }
}
