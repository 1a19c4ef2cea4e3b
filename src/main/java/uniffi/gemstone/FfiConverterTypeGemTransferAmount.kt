/*
 * Encodes GemTransferAmount as the amount, then the network fee, then the isMaxAmount flag, with
 * no tags between them. Both big-integer fields use the same converter, so read, write and
 * allocationSize must keep value before networkFee; otherwise the two would be swapped without any
 * error.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransferAmount: FfiConverterRustBuffer<GemTransferAmount> {
  override fun read(buf: ByteBuffer): GemTransferAmount {
    return GemTransferAmount(
      FfiConverterTypeGemBigInt.read(buf),
      FfiConverterTypeGemBigInt.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  override fun allocationSize(value: GemTransferAmount): ULong = (
      FfiConverterTypeGemBigInt.allocationSize(value.`value`)
    + FfiConverterTypeGemBigInt.allocationSize(value.`networkFee`)
    + FfiConverterBoolean.allocationSize(value.`isMaxAmount`)
  )

  override fun write(value: GemTransferAmount, buf: ByteBuffer) {
    FfiConverterTypeGemBigInt.write(value.`value`, buf)
    FfiConverterTypeGemBigInt.write(value.`networkFee`, buf)
    FfiConverterBoolean.write(value.`isMaxAmount`, buf)
  }
}
