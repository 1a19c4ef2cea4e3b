/*
 * Serializes a GemCopy as its kind, then the value string, then the display string. The kind is an
 * enum with its own tagged encoding, so its size varies. read, write and allocationSize must keep
 * these three fields in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemCopy : FfiConverterRustBuffer<GemCopy> {
    override fun read(buf: ByteBuffer): GemCopy {
        return GemCopy(
            FfiConverterTypeGemCopyKind.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GemCopy) = (
            FfiConverterTypeGemCopyKind.allocationSize(value.kind) +
                    FfiConverterString.allocationSize(value.value) +
                    FfiConverterString.allocationSize(value.display)
            )

    override fun write(value: GemCopy, buf: ByteBuffer) {
        FfiConverterTypeGemCopyKind.write(value.kind, buf)
        FfiConverterString.write(value.value, buf)
        FfiConverterString.write(value.display, buf)
    }
}
