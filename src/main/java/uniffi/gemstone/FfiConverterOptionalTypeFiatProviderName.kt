/*
 * Carries a FiatProviderName that may be absent, using one leading byte (0 absent, 1 present)
 * ahead of the FfiConverterTypeFiatProviderName bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeFiatProviderName: FfiConverterRustBuffer<FiatProviderName?> {
    override fun read(buf: ByteBuffer): FiatProviderName? {
        // Only a 0 byte means null, and every other tag value leads to reading a name.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeFiatProviderName.read(buf)
    }

    override fun allocationSize(value: FiatProviderName?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is the tag byte plus the delegate's size for the name.
            return 1UL + FfiConverterTypeFiatProviderName.allocationSize(value)
        }
    }

    override fun write(value: FiatProviderName?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeFiatProviderName.write(value, buf)
        }
    }
}
