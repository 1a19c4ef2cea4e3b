/*
 * Encodes a nullable kotlin.Long through FfiConverterTypeDateTimeUtc, preceded by one presence
 * byte that read checks before deciding whether to decode anything further.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDateTimeUtc: FfiConverterRustBuffer<kotlin.Long?> {
    override fun read(buf: ByteBuffer): kotlin.Long? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDateTimeUtc.read(buf)
    }

    override fun allocationSize(value: kotlin.Long?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeDateTimeUtc.allocationSize(value)
        }
    }

    override fun write(value: kotlin.Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The 1 tag marks a present value, and write and allocationSize both account for it.
            buf.put(1)
            FfiConverterTypeDateTimeUtc.write(value, buf)
        }
    }
}
