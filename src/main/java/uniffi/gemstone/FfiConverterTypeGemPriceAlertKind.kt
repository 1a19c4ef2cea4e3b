/*
 * Encodes GemPriceAlertKind as its ordinal plus one in a 4-byte Int, so the first constant is
 * written as 1. read subtracts one again, so 0 or a number above the count of constants raises a
 * RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceAlertKind : FfiConverterRustBuffer<GemPriceAlertKind> {
  override fun read(buf: ByteBuffer): GemPriceAlertKind = try {
    GemPriceAlertKind.values()[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
    throw RuntimeException("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: GemPriceAlertKind) = 4UL

  override fun write(value: GemPriceAlertKind, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
