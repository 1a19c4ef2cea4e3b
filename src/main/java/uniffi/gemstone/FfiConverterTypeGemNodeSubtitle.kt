/*
 * Encodes the node subtitle, a sum type with a single variant, as tag 1 followed by an optional
 * formatted number.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNodeSubtitle: FfiConverterRustBuffer<GemNodeSubtitle> {
    override fun read(buf: ByteBuffer): GemNodeSubtitle {
        // The 4-byte tag is read even though there is only one variant, which keeps the
        // tag-then-payload layout. Any tag other than 1 throws.
        return when(buf.getInt()) {
            1 -> GemNodeSubtitle.LatestBlock(
                FfiConverterOptionalTypeGemFormattedNumber.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is 4 bytes for the tag plus whatever the optional formatted number needs.
     */
    override fun allocationSize(value: GemNodeSubtitle) = when(value) {
        is GemNodeSubtitle.LatestBlock -> 4UL + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`value`)
    }

    override fun write(value: GemNodeSubtitle, buf: ByteBuffer) {
        when(value) {
            is GemNodeSubtitle.LatestBlock -> {
                buf.putInt(1)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.`value`, buf)
                Unit
            }
        }.exhaustive
    }
}
