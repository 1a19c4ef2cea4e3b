/*
 * Converts GemPerpetualDefaults to and from a byte buffer as four UByte fields in a fixed order:
 * leverage, marginType, takeProfitPercent, stopLossPercent. The constructor arguments in read are
 * positional, so their order must match both the constructor's parameters and the order that write
 * emits. allocationSize sums the same four fields.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPerpetualDefaults: FfiConverterRustBuffer<GemPerpetualDefaults> {
  override fun read(buf: ByteBuffer): GemPerpetualDefaults {
    return GemPerpetualDefaults(
      FfiConverterUByte.read(buf),
      FfiConverterUByte.read(buf),
      FfiConverterUByte.read(buf),
      FfiConverterUByte.read(buf),
    )
  }

  override fun allocationSize(value: GemPerpetualDefaults): ULong = (
      FfiConverterUByte.allocationSize(value.`leverage`) +
      FfiConverterUByte.allocationSize(value.`marginType`) +
      FfiConverterUByte.allocationSize(value.`takeProfitPercent`) +
      FfiConverterUByte.allocationSize(value.`stopLossPercent`)
  )

  override fun write(value: GemPerpetualDefaults, buf: ByteBuffer) {
    FfiConverterUByte.write(value.`leverage`, buf)
    FfiConverterUByte.write(value.`marginType`, buf)
    FfiConverterUByte.write(value.`takeProfitPercent`, buf)
    FfiConverterUByte.write(value.`stopLossPercent`, buf)
  }
}
