/*
 * Converts GemPriceAlertInput as four fields written back to back: the placeholder string, the
 * symbol, the placement and an optional direction, each handled by its own converter. read, write
 * and allocationSize must list the fields in the same order, and that order must match the
 * constructor's parameters, because nothing in the buffer separates or labels the fields.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceAlertInput : FfiConverterRustBuffer<GemPriceAlertInput> {
  override fun read(buf: ByteBuffer): GemPriceAlertInput {
    return GemPriceAlertInput(
      FfiConverterString.read(buf),
      FfiConverterTypeGemPriceAlertSymbol.read(buf),
      FfiConverterTypeGemAmountSymbolPlacement.read(buf),
      FfiConverterOptionalTypePriceAlertDirection.read(buf),
    )
  }

  /**
   * The size is the sum of the four field sizes, so it has to change whenever a field is added to
   * read and write.
   */
  override fun allocationSize(value: GemPriceAlertInput): ULong = (
      FfiConverterString.allocationSize(value.`placeholder`)
      + FfiConverterTypeGemPriceAlertSymbol.allocationSize(value.`symbol`)
      + FfiConverterTypeGemAmountSymbolPlacement.allocationSize(value.`placement`)
      + FfiConverterOptionalTypePriceAlertDirection.allocationSize(value.`directionButton`)
  ).toULong()

  override fun write(value: GemPriceAlertInput, buf: ByteBuffer) {
    FfiConverterString.write(value.`placeholder`, buf)
    FfiConverterTypeGemPriceAlertSymbol.write(value.`symbol`, buf)
    FfiConverterTypeGemAmountSymbolPlacement.write(value.`placement`, buf)
    FfiConverterOptionalTypePriceAlertDirection.write(value.`directionButton`, buf)
  }
}
