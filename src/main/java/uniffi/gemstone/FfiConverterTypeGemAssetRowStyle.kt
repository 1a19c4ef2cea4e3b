/*
 * Serializes a GemAssetRowStyle to and from a RustBuffer byte stream by handing each of its four
 * fields to that field's own converter. read, write and allocationSize must all visit the fields
 * in the same order (title, showsSymbol, subtitle, trailing), or later fields would be read from
 * the wrong bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetRowStyle: FfiConverterRustBuffer<GemAssetRowStyle> {
    override fun read(buf: ByteBuffer): GemAssetRowStyle {
        return GemAssetRowStyle(
            FfiConverterTypeGemAssetTitleStyle.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemAssetSubtitleStyle.read(buf),
            FfiConverterTypeGemAssetTrailingStyle.read(buf),
        )
    }

    /**
     * The size is the plain sum of the four field sizes, with no header or padding between them.
     */
    override fun allocationSize(value: GemAssetRowStyle) = (
            FfiConverterTypeGemAssetTitleStyle.allocationSize(value.title) +
            FfiConverterBoolean.allocationSize(value.showsSymbol) +
            FfiConverterTypeGemAssetSubtitleStyle.allocationSize(value.subtitle) +
            FfiConverterTypeGemAssetTrailingStyle.allocationSize(value.trailing)
    )

    override fun write(value: GemAssetRowStyle, buf: ByteBuffer) {
            FfiConverterTypeGemAssetTitleStyle.write(value.title, buf)
            FfiConverterBoolean.write(value.showsSymbol, buf)
            FfiConverterTypeGemAssetSubtitleStyle.write(value.subtitle, buf)
            FfiConverterTypeGemAssetTrailingStyle.write(value.trailing, buf)
    }
}
