/*
 * Serializes GemValidatorRow as seven fields in fixed order, with no tag of its own. The fields
 * are a delegation validator, three strings (name, image URL and placeholder), an optional yield
 * provider, the localized apr text and an optional explorer link. Each field goes through its own
 * converter, and read, allocationSize and write walk the fields in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemValidatorRow: FfiConverterRustBuffer<GemValidatorRow> {
    override fun read(buf: ByteBuffer): GemValidatorRow {
        // The three strings are told apart only by position, so their order here must match the
        // constructor and write.
        return GemValidatorRow(
            FfiConverterTypeDelegationValidator.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeYieldProvider.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterOptionalTypeBlockExplorerLink.read(buf),
        )
    }

    /**
     * Optional fields add only whatever their Optional converters report, which can differ between
     * null and present values.
     */
    override fun allocationSize(value: GemValidatorRow): ULong = (
            FfiConverterTypeDelegationValidator.allocationSize(value.validator) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.imageUrl) +
            FfiConverterString.allocationSize(value.placeholder) +
            FfiConverterOptionalTypeYieldProvider.allocationSize(value.provider) +
            FfiConverterTypeGemLocalizedText.allocationSize(value.apr) +
            FfiConverterOptionalTypeBlockExplorerLink.allocationSize(value.explorer)
            )

    override fun write(value: GemValidatorRow, buf: ByteBuffer) {
        FfiConverterTypeDelegationValidator.write(value.validator, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.imageUrl, buf)
        FfiConverterString.write(value.placeholder, buf)
        FfiConverterOptionalTypeYieldProvider.write(value.provider, buf)
        FfiConverterTypeGemLocalizedText.write(value.apr, buf)
        FfiConverterOptionalTypeBlockExplorerLink.write(value.explorer, buf)
    }
}
