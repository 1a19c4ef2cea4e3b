/*
 * Converts a GemChainRow as chain, title, an optional localized standard and an icon, each through
 * its own converter and in that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChainRow: FfiConverterRustBuffer<GemChainRow> {
    override fun read(buf: ByteBuffer): GemChainRow {
        // chain and title are both plain strings, so only their position separates them; reading
        // them the other way round would swap the two values without any error.
        return GemChainRow(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
            FfiConverterTypeGemAssetIcon.read(buf),
        )
    }

    override fun allocationSize(value: GemChainRow) = (
            FfiConverterString.allocationSize(value.`chain`) +
            FfiConverterString.allocationSize(value.`title`) +
            FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.`standard`) +
            FfiConverterTypeGemAssetIcon.allocationSize(value.`icon`)
    )

    override fun write(value: GemChainRow, buf: ByteBuffer) {
        FfiConverterString.write(value.`chain`, buf)
        FfiConverterString.write(value.`title`, buf)
        FfiConverterOptionalTypeGemLocalizedText.write(value.`standard`, buf)
        FfiConverterTypeGemAssetIcon.write(value.`icon`, buf)
    }
}
