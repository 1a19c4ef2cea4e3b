package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * The tags are 1 Value, 2 Toggle, 3 Copy and 4 None. Copy and None carry no fields and occupy only
 * the 4-byte tag.
 */
public object FfiConverterTypeGemAssetItemTrailing: FfiConverterRustBuffer<GemAssetItemTrailing> {
    override fun read(buf: ByteBuffer): GemAssetItemTrailing {
        return when(buf.getInt()) {
            // Value always holds a required text followed by an optional extra. The order must
            // match write.
            1 -> GemAssetItemTrailing.Value(
                FfiConverterTypeGemRowText.read(buf),
                FfiConverterOptionalTypeGemRowText.read(buf),
                )
            2 -> GemAssetItemTrailing.Toggle(
                FfiConverterBoolean.read(buf),
                )
            3 -> GemAssetItemTrailing.Copy
            4 -> GemAssetItemTrailing.None
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * A Toggle costs the tag plus the Boolean's size, and Copy and None cost 4 bytes each.
     */
    override fun allocationSize(value: GemAssetItemTrailing): ULong {
        return when(value) {
            is GemAssetItemTrailing.Value -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeGemRowText.allocationSize(value.value)
                    + FfiConverterOptionalTypeGemRowText.allocationSize(value.extra)
                )
            }
            is GemAssetItemTrailing.Toggle -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterBoolean.allocationSize(value.isOn)
                )
            }
            is GemAssetItemTrailing.Copy -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemAssetItemTrailing.None -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }
    }

    override fun write(value: GemAssetItemTrailing, buf: ByteBuffer) {
        // The trailing .let forces this when to be exhaustive, so a new variant without a branch
        // fails to compile.
        when(value) {
            is GemAssetItemTrailing.Value -> {
                buf.putInt(1)
                FfiConverterTypeGemRowText.write(value.value, buf)
                FfiConverterOptionalTypeGemRowText.write(value.extra, buf)
            }
            is GemAssetItemTrailing.Toggle -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.isOn, buf)
            }
            is GemAssetItemTrailing.Copy -> {
                buf.putInt(3)
                Unit
            }
            is GemAssetItemTrailing.None -> {
                buf.putInt(4)
                Unit
            }
        }.let { }
    }
}
