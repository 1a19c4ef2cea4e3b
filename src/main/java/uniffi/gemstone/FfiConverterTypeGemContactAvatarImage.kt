/*
 * Encodes the displayed contact avatar image as a 4-byte integer tag plus a payload, across four
 * cases: 1 is Initials with a text string, 2 is Placeholder with nothing, 3 is Image with a URL
 * and then an initials string, and 4 is Emoji with a string. read switches on the tag while
 * allocationSize and write switch on the subtype, so the numbers must agree in all three.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemContactAvatarImage : FfiConverterRustBuffer<GemContactAvatarImage> {
    override fun read(buf: ByteBuffer): GemContactAvatarImage {
        return when(buf.getInt()) {
            1 -> GemContactAvatarImage.Initials(
                FfiConverterString.read(buf),
                )
            2 -> GemContactAvatarImage.Placeholder
            // The two strings are read in constructor order, URL first and then initials, and
            // write emits them the same way. Swapping either side would exchange them without any
            // error.
            3 -> GemContactAvatarImage.Image(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            4 -> GemContactAvatarImage.Emoji(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is the tag plus the payload. For example, Placeholder is 4 bytes, and Image is 4
     * plus the sizes of both strings.
     */
    override fun allocationSize(value: GemContactAvatarImage): ULong {
        return when(value) {
            is GemContactAvatarImage.Initials -> (
                    4UL
                    + FfiConverterString.allocationSize(value.text)
                    )
            is GemContactAvatarImage.Placeholder -> (
                    4UL
                    )
            is GemContactAvatarImage.Image -> (
                    4UL
                    + FfiConverterString.allocationSize(value.imageUrl)
                    + FfiConverterString.allocationSize(value.initials)
                    )
            is GemContactAvatarImage.Emoji -> (
                    4UL
                    + FfiConverterString.allocationSize(value.emoji)
                    )
        }
    }

    override fun write(value: GemContactAvatarImage, buf: ByteBuffer) {
        when(value) {
            is GemContactAvatarImage.Initials -> {
                buf.putInt(1)
                FfiConverterString.write(value.text, buf)
                Unit
            }
            is GemContactAvatarImage.Placeholder -> {
                buf.putInt(2)
                Unit
            }
            is GemContactAvatarImage.Image -> {
                buf.putInt(3)
                FfiConverterString.write(value.imageUrl, buf)
                FfiConverterString.write(value.initials, buf)
                Unit
            }
            is GemContactAvatarImage.Emoji -> {
                buf.putInt(4)
                FfiConverterString.write(value.emoji, buf)
                Unit
            }
        }
    }
}
