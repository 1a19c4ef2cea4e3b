/*
 * Encodes GemAppStartFailure as its step followed by its message, each through its own converter.
 * allocationSize adds the two sizes, and read must consume the fields in the same order write
 * emits them, because nothing in the buffer separates them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAppStartFailure : FfiConverterRustBuffer<GemAppStartFailure> {
    override fun read(buf: ByteBuffer): GemAppStartFailure {
        return GemAppStartFailure(
            FfiConverterTypeGemAppStartStep.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GemAppStartFailure) = (
            FfiConverterTypeGemAppStartStep.allocationSize(value.`step`) +
            FfiConverterString.allocationSize(value.`message`)
    )

    override fun write(value: GemAppStartFailure, buf: ByteBuffer) {
            FfiConverterTypeGemAppStartStep.write(value.`step`, buf)
            FfiConverterString.write(value.`message`, buf)
    }
}
