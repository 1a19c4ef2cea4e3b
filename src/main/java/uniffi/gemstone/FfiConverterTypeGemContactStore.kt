/*
 * Converts GemContactStore values to 64-bit handles and back. Instances backed by native code pass
 * their own cloned handle. Any other implementation is stored in handleMap and is taken out again
 * when its handle is lifted.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemContactStore : FfiConverter<GemContactStore, Long> {
  internal val handleMap = UniffiHandleMap<GemContactStore>()

  override fun lower(value: GemContactStore): Long {
    if (value is GemContactStoreImpl) {
      return value.uniffiCloneHandle()
    } else {
      // A Kotlin-side implementation is stored in handleMap and stands for the handle that the map
      // returns. lift tells these handles apart from native ones by the low bit.
      return handleMap.insert(value)
    }
  }

  override fun lift(value: Long): GemContactStore {
    // A clear low bit marks a native handle; otherwise the handle belongs to handleMap
    if (value and 1L == 0L) {
        return GemContactStoreImpl(UniffiWithHandle, value)
    } else {
        return handleMap.remove(value)
    }
  }

  override fun read(buf: ByteBuffer): GemContactStore {
    return lift(buf.getLong())
  }

  override fun allocationSize(value: GemContactStore) = 8UL

  override fun write(value: GemContactStore, buf: ByteBuffer) {
    buf.putLong(lower(value))
  }
}
