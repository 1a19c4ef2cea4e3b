/*
 * Encodes each GemCopyKind variant as a 4-byte tag from 1 to 4, followed by any payload. Only
 * Address carries a payload, a chain string. read dispatches on the tag, write emits the matching
 * tag, and allocationSize adds 4 bytes for the tag to the payload size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemCopyKind : FfiConverterRustBuffer<GemCopyKind> {
    /**
     * Any tag outside 1 to 4 throws here instead of letting the rest of the buffer be misread.
     */
    override fun read(buf: ByteBuffer): GemCopyKind = when (buf.getInt()) {
        1 -> GemCopyKind.Address(
            FfiConverterString.read(buf),
        )
        2 -> GemCopyKind.Plain
        3 -> GemCopyKind.SecretPhrase
        4 -> GemCopyKind.PrivateKey
        else -> error("invalid enum value, something is very wrong!!")
    }

    /**
     * For example, Plain needs 4 bytes, while Address needs 4 plus the size of its chain string.
     */
    override fun allocationSize(value: GemCopyKind) = when (value) {
        is GemCopyKind.Address -> 4UL + FfiConverterString.allocationSize(value.chain)
        is GemCopyKind.Plain -> 4UL
        is GemCopyKind.SecretPhrase -> 4UL
        is GemCopyKind.PrivateKey -> 4UL
    }

    override fun write(value: GemCopyKind, buf: ByteBuffer) {
        when (value) {
            is GemCopyKind.Address -> {
                buf.putInt(1)
                FfiConverterString.write(value.chain, buf)
                Unit
            }
            is GemCopyKind.Plain -> buf.putInt(2)
            is GemCopyKind.SecretPhrase -> buf.putInt(3)
            is GemCopyKind.PrivateKey -> buf.putInt(4)
        }.let { /* used as an expression so the when stays exhaustive */ }
    }

}
