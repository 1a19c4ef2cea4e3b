/*
 * Encodes GemPositionChange as a 4-byte Int equal to its ordinal plus one, so ordinal 2 is written
 * as 3. read subtracts one again and throws RuntimeException for 0 or a number past the last
 * constant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPositionChange : FfiConverterRustBuffer<GemPositionChange> {
  override fun read(buf: ByteBuffer): GemPositionChange = try {
    GemPositionChange.values()[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
    throw RuntimeException("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: GemPositionChange) = 4UL

  override fun write(value: GemPositionChange, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
