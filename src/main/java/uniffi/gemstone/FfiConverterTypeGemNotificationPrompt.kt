/*
 * Encodes the prompt enum as a 4-byte integer equal to its ordinal plus one, so the first constant
 * is written as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeGemNotificationPrompt : uniffi.gemstone.FfiConverterRustBuffer<GemNotificationPrompt> {
  override fun read(buf: ByteBuffer): GemNotificationPrompt = try {
    // Tag 0, or any tag above the constant count, indexes outside values() and is reported through
    // ExceptionHelper.fail.
    GemNotificationPrompt.values()[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
    ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: GemNotificationPrompt) = 4UL

  override fun write(value: GemNotificationPrompt, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
