/*
 * Encodes a contact avatar as a 4-byte integer tag followed by that case's payload: 1 is Empty
 * with nothing after it, 2 is Image with a URL string, and 3 is Rendered with a byte array. read
 * switches on the tag while allocationSize and write switch on the subtype, so all three must use
 * the same numbers.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemContactAvatar : FfiConverterRustBuffer<GemContactAvatar> {
    override fun read(buf: ByteBuffer): GemContactAvatar {
        return when(buf.getInt()) {
            1 -> GemContactAvatar.Empty
            2 -> GemContactAvatar.Image(
                FfiConverterString.read(buf),
                )
            3 -> GemContactAvatar.Rendered(
                FfiConverterByteArray.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemContactAvatar): ULong {
        return when(value) {
            is GemContactAvatar.Empty -> (
                    4UL
                    )
            is GemContactAvatar.Image -> (
                    4UL
                    + FfiConverterString.allocationSize(value.imageUrl)
                    )
            is GemContactAvatar.Rendered -> (
                    4UL
                    + FfiConverterByteArray.allocationSize(value.image)
                    )
        }
    }

    override fun write(value: GemContactAvatar, buf: ByteBuffer) {
        when(value) {
            is GemContactAvatar.Empty -> {
                buf.putInt(1)
                Unit
            }
            is GemContactAvatar.Image -> {
                buf.putInt(2)
                FfiConverterString.write(value.imageUrl, buf)
                Unit
            }
            is GemContactAvatar.Rendered -> {
                buf.putInt(3)
                FfiConverterByteArray.write(value.image, buf)
                Unit
            }
        }
    }
}
