/*
 * Converts GemPerpetualMarketItem as its data followed by its row, each through its own converter.
 * allocationSize adds the two nested sizes. read takes the fields back in the same order that
 * write puts them, because the buffer position carries over between calls.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPerpetualMarketItem: FfiConverterRustBuffer<GemPerpetualMarketItem> {
  override fun read(buf: ByteBuffer): GemPerpetualMarketItem {
    return GemPerpetualMarketItem(
      FfiConverterTypePerpetualData.read(buf),
      FfiConverterTypeGemAssetItemRow.read(buf),
    )
  }

  override fun allocationSize(value: GemPerpetualMarketItem): ULong = (
      FfiConverterTypePerpetualData.allocationSize(value.`data`) +
      FfiConverterTypeGemAssetItemRow.allocationSize(value.`row`)
  )

  override fun write(value: GemPerpetualMarketItem, buf: ByteBuffer) {
    FfiConverterTypePerpetualData.write(value.`data`, buf)
    FfiConverterTypeGemAssetItemRow.write(value.`row`, buf)
  }
}
