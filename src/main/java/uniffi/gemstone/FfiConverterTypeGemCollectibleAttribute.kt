/*
 * Converts a GemCollectibleAttribute to and from a buffer as its name string followed by its
 * value. The value's converter writes a variant tag, 1 for text or 2 for date, before that
 * variant's data.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCollectibleAttribute : FfiConverterRustBuffer<GemCollectibleAttribute> {
    override fun read(buf: ByteBuffer) = GemCollectibleAttribute(
        name = FfiConverterString.read(buf),
        value = FfiConverterTypeGemCollectibleAttributeValue.read(buf),
    )

    override fun allocationSize(value: GemCollectibleAttribute) = (
        FfiConverterString.allocationSize(value.name) +
            FfiConverterTypeGemCollectibleAttributeValue.allocationSize(value.value)
        )

    /**
     * The name must be written before the value, because read takes the string first.
     */
    override fun write(value: GemCollectibleAttribute, buf: ByteBuffer) {
            FfiConverterString.write(value.name, buf)
            FfiConverterTypeGemCollectibleAttributeValue.write(value.value, buf)
    }
}
