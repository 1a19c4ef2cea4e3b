/*
 * Converts GemPerpetualMarketSections as two sequences of GemPerpetualMarketItem, with pinned
 * first and markets second. Both fields use the same converter, so nothing in the bytes tells them
 * apart except their position. read, write and allocationSize must therefore keep pinned ahead of
 * markets.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPerpetualMarketSections: FfiConverterRustBuffer<GemPerpetualMarketSections> {
  override fun read(buf: ByteBuffer): GemPerpetualMarketSections {
    return GemPerpetualMarketSections(
      FfiConverterSequenceTypeGemPerpetualMarketItem.read(buf),
      FfiConverterSequenceTypeGemPerpetualMarketItem.read(buf),
    )
  }

  override fun allocationSize(value: GemPerpetualMarketSections): ULong = (
      FfiConverterSequenceTypeGemPerpetualMarketItem.allocationSize(value.`pinned`) +
      FfiConverterSequenceTypeGemPerpetualMarketItem.allocationSize(value.`markets`)
  )

  override fun write(value: GemPerpetualMarketSections, buf: ByteBuffer) {
    FfiConverterSequenceTypeGemPerpetualMarketItem.write(value.`pinned`, buf)
    FfiConverterSequenceTypeGemPerpetualMarketItem.write(value.`markets`, buf)
  }
}
