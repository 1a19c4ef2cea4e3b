/*
 * Encodes an avatar choice as a 4-byte integer tag followed by its payload: 1 is Empty alone, 2 is
 * Image with a URL string, and 3 is Emoji with a string. read switches on the tag while
 * allocationSize and write switch on the subtype, so the numbering must stay in step.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemContactAvatarChoice : FfiConverterRustBuffer<GemContactAvatarChoice> {
    override fun read(buf: ByteBuffer): GemContactAvatarChoice {
        return when(buf.getInt()) {
            1 -> GemContactAvatarChoice.Empty
            // Image and Emoji both carry a single string, so a mismatched tag number would decode
            // silently into the other case instead of failing.
            2 -> GemContactAvatarChoice.Image(
                FfiConverterString.read(buf),
                )
            3 -> GemContactAvatarChoice.Emoji(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemContactAvatarChoice): ULong {
        // Every case pays 4 bytes for the tag, matching putInt in write. Empty is exactly 4 bytes.
        return when(value) {
            is GemContactAvatarChoice.Empty -> (
                    4UL
                    )
            is GemContactAvatarChoice.Image -> (
                    4UL
                    + FfiConverterString.allocationSize(value.imageUrl)
                    )
            is GemContactAvatarChoice.Emoji -> (
                    4UL
                    + FfiConverterString.allocationSize(value.emoji)
                    )
        }
    }

    override fun write(value: GemContactAvatarChoice, buf: ByteBuffer) {
        when(value) {
            is GemContactAvatarChoice.Empty -> {
                buf.putInt(1)
                Unit
            }
            is GemContactAvatarChoice.Image -> {
                buf.putInt(2)
                FfiConverterString.write(value.imageUrl, buf)
                Unit
            }
            is GemContactAvatarChoice.Emoji -> {
                buf.putInt(3)
                FfiConverterString.write(value.emoji, buf)
                Unit
            }
        }
    }
}
