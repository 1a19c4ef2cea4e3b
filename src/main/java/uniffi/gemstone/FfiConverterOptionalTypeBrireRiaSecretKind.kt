/*
 * Encodes a nullable BrireRiaSecretKind as byte 0 for null, or byte 1 followed by
 * FfiConverterTypeBrireRiaSecretKind's encoding. Decoding checks that byte before delegating.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeBrireRiaSecretKind: FfiConverterRustBuffer<BrireRiaSecretKind?> {
    override fun read(buf: ByteBuffer): BrireRiaSecretKind? {
        // A zero tag yields null, and any other value is taken as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBrireRiaSecretKind.read(buf)
    }

    override fun allocationSize(value: BrireRiaSecretKind?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeBrireRiaSecretKind.allocationSize(value)
        }
    }

    override fun write(value: BrireRiaSecretKind?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // write emits the 1 before the inner bytes so that read finds the tag first.
            FfiConverterTypeBrireRiaSecretKind.write(value, buf)
        }
    }
}
