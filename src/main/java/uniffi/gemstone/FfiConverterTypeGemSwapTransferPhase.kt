package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * The phase is encoded as a 4-byte tag followed by that variant's fields. The tags are 1 for Idle,
 * 2 for Loading and 3 for Failed.
 */
public object FfiConverterTypeGemSwapTransferPhase : FfiConverterRustBuffer<GemSwapTransferPhase> {
  override fun read(buf: ByteBuffer): GemSwapTransferPhase {
      // Tags start at 1. Zero or any unknown tag throws instead of falling back to a default
      // variant.
      return when(buf.getInt()) {
          1 -> GemSwapTransferPhase.Idle
          // Fields are read in the order write emits them: request, then provider.
          2 -> GemSwapTransferPhase.Loading(request = FfiConverterTypeGemSwapRequest.read(buf),provider = FfiConverterTypeSwapProvider.read(buf),)
          3 -> GemSwapTransferPhase.Failed(request = FfiConverterTypeGemSwapRequest.read(buf),provider = FfiConverterTypeSwapProvider.read(buf),error = FfiConverterTypeSwapperError.read(buf),)
          else -> {
              // An unrecognized variant was received.
              throw RuntimeException("invalid enum value, something is very wrong!!")
          }
      }
  }

  /**
   * This must equal the bytes write emits. Idle is exactly 4, and Loading is 4 plus the request
   * and provider sizes.
   */
  override fun allocationSize(value: GemSwapTransferPhase): ULong  {
    return when(value) {
      is GemSwapTransferPhase.Idle -> (
              // Add the size for the Int that specifies the variant plus the size needed for all fields
              4UL
      )
      is GemSwapTransferPhase.Loading -> {
                  // Add the size for the Int that specifies the variant plus the size needed for all fields
                  (
                      4UL
                      + FfiConverterTypeGemSwapRequest.allocationSize(value.request)
                      + FfiConverterTypeSwapProvider.allocationSize(value.provider)
                  )
              }
      is GemSwapTransferPhase.Failed -> {
                  // Add the size for the Int that specifies the variant plus the size needed for all fields
                  (
                      4UL
                      + FfiConverterTypeGemSwapRequest.allocationSize(value.request)
                      + FfiConverterTypeSwapProvider.allocationSize(value.provider)
                      + FfiConverterTypeSwapperError.allocationSize(value.error)
                  )
              }
    }
  }

  override fun write(value: GemSwapTransferPhase, buf: ByteBuffer) {
      when(value) {
          is GemSwapTransferPhase.Idle -> {
              buf.putInt(1)
              Unit
          }
          is GemSwapTransferPhase.Loading -> {
              buf.putInt(2)
              FfiConverterTypeGemSwapRequest.write(value.request, buf)
              FfiConverterTypeSwapProvider.write(value.provider, buf)
              Unit
          }
          is GemSwapTransferPhase.Failed -> {
              // Failed appends error after request and provider, matching the read order.
              buf.putInt(3)
              FfiConverterTypeGemSwapRequest.write(value.request, buf)
              FfiConverterTypeSwapProvider.write(value.provider, buf)
              FfiConverterTypeSwapperError.write(value.error, buf)
              Unit
          }
      }
  }
}
