/*
 * Serializes a GemAssetText as six fields laid back to back: the asset, its icon, the title, an
 * optional subtitle symbol and two network names. Each field is read and written by its own
 * converter. read, write and allocationSize must keep this same field order, or the bytes would be
 * misread.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAssetText: FfiConverterRustBuffer<GemAssetText> {
    override fun read(buf: ByteBuffer): GemAssetText {
        return GemAssetText(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeGemAssetIcon.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetText) = (
            FfiConverterTypeAsset.allocationSize(value.asset) +
            FfiConverterTypeGemAssetIcon.allocationSize(value.icon) +
            FfiConverterString.allocationSize(value.title) +
            FfiConverterOptionalString.allocationSize(value.subtitleSymbol) +
            FfiConverterString.allocationSize(value.networkName) +
            FfiConverterString.allocationSize(value.networkFullName)
    )

    override fun write(value: GemAssetText, buf: ByteBuffer) {
            FfiConverterTypeAsset.write(value.asset, buf)
            FfiConverterTypeGemAssetIcon.write(value.icon, buf)
            FfiConverterString.write(value.title, buf)
            // Unlike the title and the network names, subtitleSymbol may be null, so it goes
            // through the optional-string converter.
            FfiConverterOptionalString.write(value.subtitleSymbol, buf)
            FfiConverterString.write(value.networkName, buf)
            FfiConverterString.write(value.networkFullName, buf)
    }
}
