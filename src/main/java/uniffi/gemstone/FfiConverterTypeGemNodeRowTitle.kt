/*
 * Encodes the two-variant row title as a 4-byte tag followed by its single string payload, and
 * decodes it by switching on that tag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNodeRowTitle: FfiConverterRustBuffer<GemNodeRowTitle> {
    override fun read(buf: ByteBuffer): GemNodeRowTitle {
        // Tag 1 means Host and tag 2 means GemNode. Any other tag, such as 0, means the buffer is
        // out of step, so reading stops with an error.
        return when(buf.getInt()) {
            1 -> GemNodeRowTitle.Host(
                FfiConverterString.read(buf),
                )
            2 -> GemNodeRowTitle.GemNode(
                FfiConverterString.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Either variant costs 4 bytes for the tag plus its string's encoded size.
     */
    override fun allocationSize(value: GemNodeRowTitle) = when(value) {
        is GemNodeRowTitle.Host -> 4UL + FfiConverterString.allocationSize(value.`host`)
        is GemNodeRowTitle.GemNode -> 4UL + FfiConverterString.allocationSize(value.`flag`)
    }

    override fun write(value: GemNodeRowTitle, buf: ByteBuffer) {
        when(value) {
            is GemNodeRowTitle.Host -> {
                buf.putInt(1)
                FfiConverterString.write(value.`host`, buf)
                Unit
            }
            is GemNodeRowTitle.GemNode -> {
                buf.putInt(2)
                FfiConverterString.write(value.`flag`, buf)
                Unit
            }
        }.exhaustive
    }
}
