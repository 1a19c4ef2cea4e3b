/*
 * Encodes GemPerpetualMarketSection as a 4-byte Int equal to ordinal plus one, so the first
 * constant is written as 1. Reordering the constants changes the encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPerpetualMarketSection: FfiConverterRustBuffer<GemPerpetualMarketSection> {
  override fun read(buf: ByteBuffer) = try {
    // An Int of 0 gives index -1, and a value above the constant count also falls outside the
    // array; both end in the RuntimeException below.
    GemPerpetualMarketSection.values()[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
      throw RuntimeException("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: GemPerpetualMarketSection) = 4UL

  override fun write(value: GemPerpetualMarketSection, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
