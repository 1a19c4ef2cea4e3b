/*
 * Moves a nullable GasPriceType across the buffer as a tag byte of 0 or 1, and only when the tag
 * is 1 does the FfiConverterTypeGasPriceType encoding follow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGasPriceType: FfiConverterRustBuffer<GasPriceType?> {
    override fun read(buf: ByteBuffer): GasPriceType? {
        // Any non-zero tag is treated as a present value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGasPriceType.read(buf)
    }

    override fun allocationSize(value: GasPriceType?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size adds the tag byte to the delegate's size, and matches what write produces.
            return 1UL + FfiConverterTypeGasPriceType.allocationSize(value)
        }
    }

    override fun write(value: GasPriceType?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGasPriceType.write(value, buf)
        }
    }
}
