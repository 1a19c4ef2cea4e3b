/*
 * Converts a GemPriceAlertItem as its id string followed by its PriceAlertData and its
 * GemPriceAlertRow, each through that type's converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceAlertItem : FfiConverterRustBuffer<GemPriceAlertItem> {
  override fun read(buf: ByteBuffer): GemPriceAlertItem {
    return GemPriceAlertItem(
      FfiConverterString.read(buf),
      FfiConverterTypePriceAlertData.read(buf),
      FfiConverterTypeGemPriceAlertRow.read(buf),
    )
  }

  /**
   * Sums the same three fields that write emits, in the same order that read consumes them, so
   * that a buffer sized from this value holds the item exactly.
   */
  override fun allocationSize(value: GemPriceAlertItem): ULong = (
      FfiConverterString.allocationSize(value.`id`)
      + FfiConverterTypePriceAlertData.allocationSize(value.`data`)
      + FfiConverterTypeGemPriceAlertRow.allocationSize(value.`row`)
  ).toULong()

  override fun write(value: GemPriceAlertItem, buf: ByteBuffer) {
    FfiConverterString.write(value.`id`, buf)
    FfiConverterTypePriceAlertData.write(value.`data`, buf)
    FfiConverterTypeGemPriceAlertRow.write(value.`row`, buf)
  }
}
