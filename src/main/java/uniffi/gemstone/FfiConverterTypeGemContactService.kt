/*
 * Passes a GemContactService across the boundary as a 64-bit handle. lower clones the object's
 * handle, lift wraps a received handle in a new instance, and read and write move that handle
 * through a buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemContactService : FfiConverter<GemContactService, Long> {
  override fun lower(value: GemContactService): Long {
    return value.uniffiCloneHandle()
  }

  override fun lift(value: Long): GemContactService {
    return GemContactService(UniffiWithHandle, value)
  }

  override fun read(buf: ByteBuffer): GemContactService {
    return lift(buf.getLong())
  }

  /**
   * The size is always 8 bytes, the width of the Long that putLong writes.
   */
  override fun allocationSize(value: GemContactService) = 8UL

  override fun write(value: GemContactService, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
