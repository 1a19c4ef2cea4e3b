/*
 * Carries a nullable GemKeystoreAuthentication across the buffer as a leading 0 or 1 byte, with
 * the FfiConverterTypeGemKeystoreAuthentication payload after a 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemKeystoreAuthentication: FfiConverterRustBuffer<GemKeystoreAuthentication?> {
    override fun read(buf: ByteBuffer): GemKeystoreAuthentication? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemKeystoreAuthentication.read(buf)
    }

    override fun allocationSize(value: GemKeystoreAuthentication?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemKeystoreAuthentication.allocationSize(value)
        }
    }

    override fun write(value: GemKeystoreAuthentication?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing 1 before the payload keeps the layout readable by read, which consumes
            // exactly one byte before handing over to the inner converter.
            buf.put(1)
            FfiConverterTypeGemKeystoreAuthentication.write(value, buf)
        }
    }
}
