/*
 * Converts GemPerpetualMarketSession as its query string followed by the isSearching Boolean. read
 * takes the fields back positionally in the order that write emits them. allocationSize sums the
 * two sizes so that the buffer fits them exactly.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPerpetualMarketSession: FfiConverterRustBuffer<GemPerpetualMarketSession> {
  override fun read(buf: ByteBuffer): GemPerpetualMarketSession {
    return GemPerpetualMarketSession(
      FfiConverterString.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  override fun allocationSize(value: GemPerpetualMarketSession): ULong = (
      FfiConverterString.allocationSize(value.`query`) +
      FfiConverterBoolean.allocationSize(value.`isSearching`)
  )

  override fun write(value: GemPerpetualMarketSession, buf: ByteBuffer) {
    FfiConverterString.write(value.`query`, buf)
    FfiConverterBoolean.write(value.`isSearching`, buf)
  }
}
