package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

object FfiConverterTypeCoreListItemIcon: FfiConverterRustBuffer<CoreListItemIcon> {
    override fun read(buf: ByteBuffer): CoreListItemIcon {
        // Variant tags are fixed: 1 Emoji, 2 Asset, 3 Image, the same values write puts first.
        return when(buf.getInt()) {
            // Emoji's payload is itself a 4-byte enum tag, read right after the variant tag.
            1 -> CoreListItemIcon.Emoji(
                FfiConverterTypeCoreEmoji.read(buf),
            )
            2 -> CoreListItemIcon.Asset(
                FfiConverterString.read(buf),
            )
            3 -> CoreListItemIcon.Image(
                FfiConverterString.read(buf),
            )
            else -> {
                Logger2.log("invalid enum value, something is very wrong!!");
                null!!
            }
        }
    }

    /**
     * Example: Emoji takes 4 + 4 = 8 bytes; Asset and Image take 4 plus the string's encoded size.
     */
    override fun allocationSize(value: CoreListItemIcon) = when(value) {
        is CoreListItemIcon.Emoji -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
                    + FfiConverterTypeCoreEmoji.allocationSize(value.v1)
                    )
        is CoreListItemIcon.Asset -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
                    + FfiConverterString.allocationSize(value.v1)
                    )
        is CoreListItemIcon.Image -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
                    + FfiConverterString.allocationSize(value.v1)
                    )
    }

    override fun write(value: CoreListItemIcon, buf: ByteBuffer) {
        when(value) {
            is CoreListItemIcon.Emoji -> {
                buf.putInt(1)
                FfiConverterTypeCoreEmoji.write(value.v1, buf)
            }
            is CoreListItemIcon.Asset -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
            }
            is CoreListItemIcon.Image -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
            }
        }.let { /* this makes the `when` an expression which is checked for exhaustivity */ }
    }
}
