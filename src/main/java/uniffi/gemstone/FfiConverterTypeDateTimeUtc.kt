/*
 * Passes Long values across the foreign boundary scaled by 1000: read and lift multiply the
 * foreign value, while lower, allocationSize and write divide the Kotlin value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeDateTimeUtc: FfiConverter<Long, Long> {
    override fun lift(value: Long): Long {
        return FfiConverterLong.lift(value) * 1000
    }

    override fun read(buf: ByteBuffer): Long {
        return FfiConverterLong.read(buf) * 1000
    }

    override fun lower(value: Long): Long {
        // Division truncates toward zero, so 1234567 lowers to 1234 and lifts back as 1234000.
        return FfiConverterLong.lower(value / 1000)
    }

    override fun allocationSize(value: Long): ULong {
        return FfiConverterLong.allocationSize(value / 1000)
    }

    override fun write(value: Long, buf: ByteBuffer) {
        return FfiConverterLong.write(value / 1000, buf)
    }
}
