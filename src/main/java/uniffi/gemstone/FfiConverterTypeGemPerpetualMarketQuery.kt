/*
 * Converts GemPerpetualMarketQuery as search (String), then limit (UInt), then requiresVolume
 * (Boolean), with no separators between them. read, write and allocationSize all follow that
 * order. Changing the order in one method and not the others would misread every field after the
 * change.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPerpetualMarketQuery: FfiConverterRustBuffer<GemPerpetualMarketQuery> {
  override fun read(buf: ByteBuffer): GemPerpetualMarketQuery {
    return GemPerpetualMarketQuery(
      FfiConverterString.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  override fun allocationSize(value: GemPerpetualMarketQuery): ULong = (
      FfiConverterString.allocationSize(value.`search`) +
      FfiConverterUInt.allocationSize(value.`limit`) +
      FfiConverterBoolean.allocationSize(value.`requiresVolume`)
  )

  override fun write(value: GemPerpetualMarketQuery, buf: ByteBuffer) {
    FfiConverterString.write(value.`search`, buf)
    FfiConverterUInt.write(value.`limit`, buf)
    FfiConverterBoolean.write(value.`requiresVolume`, buf)
  }
}
