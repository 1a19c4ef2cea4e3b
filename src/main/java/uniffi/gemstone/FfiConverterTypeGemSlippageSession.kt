/*
 * Converts GemSlippageSession to and from a buffer for the FFI boundary, field by field in one
 * fixed order: isAuto, input, placeholder, then format.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSlippageSession: FfiConverterRustBuffer<GemSlippageSession> {
    override fun read(buf: ByteBuffer): GemSlippageSession {
        // The arguments are positional, so each read must fill the slot of the matching
        // constructor parameter and follow the same order that write uses.
        return GemSlippageSession(
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemNumberFormat.read(buf),
        )
    }

    override fun allocationSize(value: GemSlippageSession) = (
            FfiConverterBoolean.allocationSize(value.isAuto) +
            FfiConverterString.allocationSize(value.input) +
            FfiConverterString.allocationSize(value.placeholder) +
            FfiConverterTypeGemNumberFormat.allocationSize(value.format)
    )

    override fun write(value: GemSlippageSession, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.isAuto, buf)
        FfiConverterString.write(value.input, buf)
        FfiConverterString.write(value.placeholder, buf)
        FfiConverterTypeGemNumberFormat.write(value.format, buf)
    }
}
