/*
 * Encodes GemSearchScope as a four-byte tag. Tag 1 means All and has nothing after it; tag 2 means
 * List and is followed by its id string. Any other tag on read throws RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSearchScope : FfiConverterRustBuffer<GemSearchScope> {
  override fun read(buf: ByteBuffer): GemSearchScope {
      return when(buf.getInt()) {
        1 -> GemSearchScope.All
2 -> GemSearchScope.List(
            FfiConverterString.read(buf),
            )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
      }
  }

  /**
   * All always takes exactly 4 bytes. List takes 4 plus the encoded size of its id.
   */
  override fun allocationSize(value: GemSearchScope): ULong {
        return when(value) {
          
          is GemSearchScope.All -> 4UL
          
          is GemSearchScope.List -> 4UL +
            FfiConverterString.allocationSize(value.id)
        }
  }

  override fun write(value: GemSearchScope, buf: ByteBuffer) {
        when(value) {
          
          is GemSearchScope.All -> {
            // All writes only its tag, so read returns All without consuming any further bytes.
            buf.putInt(1)
            Unit
          }
          
          is GemSearchScope.List -> {
            buf.putInt(2)
            FfiConverterString.write(value.id, buf)
            Unit
          }
        }.let { }
  }
}
