package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCollectibleAttributeValue : FfiConverterRustBuffer<GemCollectibleAttributeValue> {
    override fun read(buf: ByteBuffer): GemCollectibleAttributeValue {
        // Tag 1 is Text and 2 is Date, matching write; any other tag throws instead of falling
        // back to a variant.
        return when(buf.getInt()) {
            1 -> GemCollectibleAttributeValue.Text(
                FfiConverterString.read(buf),
                )
            2 -> GemCollectibleAttributeValue.Date(
                FfiConverterTypeDateTimeUtc.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Four bytes for the Int tag plus the payload, so a Text costs 4 plus its string's size.
     */
    override fun allocationSize(value: GemCollectibleAttributeValue): ULong {
        return when(value) {
            is GemCollectibleAttributeValue.Text -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.value)
            )
            is GemCollectibleAttributeValue.Date -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeDateTimeUtc.allocationSize(value.date)
            )
        }
    }

    /**
     * The tag goes out before the payload, so read can pick the variant before decoding its field.
     */
    override fun write(value: GemCollectibleAttributeValue, buf: ByteBuffer) {
        when(value) {
            is GemCollectibleAttributeValue.Text -> {
                buf.putInt(1)
                FfiConverterString.write(value.value, buf)
                Unit
            }
            is GemCollectibleAttributeValue.Date -> {
                buf.putInt(2)
                FfiConverterTypeDateTimeUtc.write(value.date, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
