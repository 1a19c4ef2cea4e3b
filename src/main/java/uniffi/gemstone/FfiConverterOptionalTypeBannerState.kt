/*
 * Reads and writes a nullable BannerState using a leading presence byte, delegating the payload to
 * FfiConverterTypeBannerState.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeBannerState: FfiConverterRustBuffer<BannerState?> {
    override fun read(buf: ByteBuffer): BannerState? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBannerState.read(buf)
    }

    override fun allocationSize(value: BannerState?): ULong {
        if (value == null) {
            // A null value costs exactly one byte, which is just the zero tag written below.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeBannerState.allocationSize(value)
        }
    }

    override fun write(value: BannerState?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes before the payload so read can decide what to do before consuming
            // further bytes.
            buf.put(1)
            FfiConverterTypeBannerState.write(value, buf)
        }
    }
}
