/*
 * Converts GemTransactionTitle values to and from a byte buffer by writing each variant as a
 * 4-byte integer tag from 1 to 18. PerpetualOpen and PerpetualClose also write their optional
 * direction right after the tag. A buffer filled by write is sized by allocationSize and decoded
 * by read, so all three methods must use the same tag numbers and field order. Renumbering or
 * reordering a branch in one method but not the others makes values decode as the wrong variant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionTitle : FfiConverterRustBuffer<GemTransactionTitle> {
  override fun read(buf: ByteBuffer): GemTransactionTitle {
      // Reads the tag in the buffer's current byte order and moves the position forward by 4. Any
      // payload for that tag is then read from the bytes that follow.
      return when(buf.getInt()) {
            1 -> GemTransactionTitle.Received
            2 -> GemTransactionTitle.Sent
            3 -> GemTransactionTitle.Transfer
            4 -> GemTransactionTitle.SmartContract
            5 -> GemTransactionTitle.Swap
            6 -> GemTransactionTitle.Approve
            7 -> GemTransactionTitle.Stake
            8 -> GemTransactionTitle.Unstake
            9 -> GemTransactionTitle.Redelegate
            10 -> GemTransactionTitle.Rewards
            11 -> GemTransactionTitle.Withdraw
            12 -> GemTransactionTitle.ActivateAsset
            13 -> GemTransactionTitle.Freeze
            14 -> GemTransactionTitle.Unfreeze
            15 -> GemTransactionTitle.Earn
            // Tag 16 has a payload: the optional direction is decoded immediately after the tag,
            // so those bytes must come next in the buffer or the read fails.
            16 -> GemTransactionTitle.PerpetualOpen(
                FfiConverterOptionalTypePerpetualDirection.read(buf),
                )
            17 -> GemTransactionTitle.PerpetualClose(
                FfiConverterOptionalTypePerpetualDirection.read(buf),
                )
            18 -> GemTransactionTitle.PerpetualModify
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
  }

  /**
   * Returns the exact number of bytes write will emit for the value. Variants without a payload
   * need 4 bytes for the tag alone. PerpetualOpen and PerpetualClose need 4 bytes plus the encoded
   * size of their optional direction.
   */
  override fun allocationSize(value: GemTransactionTitle): ULong {
      // This when has no else branch and is used as an expression, so it must cover every variant;
      // a new GemTransactionTitle case will not compile until it has a size here.
      return when(value) {
            is GemTransactionTitle.Received -> {
                4UL
            }
            is GemTransactionTitle.Sent -> {
                4UL
            }
            is GemTransactionTitle.Transfer -> {
                4UL
            }
            is GemTransactionTitle.SmartContract -> {
                4UL
            }
            is GemTransactionTitle.Swap -> {
                4UL
            }
            is GemTransactionTitle.Approve -> {
                4UL
            }
            is GemTransactionTitle.Stake -> {
                4UL
            }
            is GemTransactionTitle.Unstake -> {
                4UL
            }
            is GemTransactionTitle.Redelegate -> {
                4UL
            }
            is GemTransactionTitle.Rewards -> {
                4UL
            }
            is GemTransactionTitle.Withdraw -> {
                4UL
            }
            is GemTransactionTitle.ActivateAsset -> {
                4UL
            }
            is GemTransactionTitle.Freeze -> {
                4UL
            }
            is GemTransactionTitle.Unfreeze -> {
                4UL
            }
            is GemTransactionTitle.Earn -> {
                4UL
            }
            is GemTransactionTitle.PerpetualOpen -> {
                (
                    4UL + FfiConverterOptionalTypePerpetualDirection.allocationSize(value.`direction`)
                    )
            }
            is GemTransactionTitle.PerpetualClose -> {
                (
                    4UL + FfiConverterOptionalTypePerpetualDirection.allocationSize(value.`direction`)
                    )
            }
            is GemTransactionTitle.PerpetualModify -> {
                4UL
            }
      }
  }

  /**
   * Writes the same tag number that read expects, then any payload. The buffer needs at least
   * allocationSize(value) bytes remaining, or ByteBuffer.putInt throws a BufferOverflowException.
   */
  override fun write(value: GemTransactionTitle, buf: ByteBuffer) {
      when(value) {
            is GemTransactionTitle.Received -> {
                buf.putInt(1)
                Unit
            }
            is GemTransactionTitle.Sent -> {
                buf.putInt(2)
                Unit
            }
            is GemTransactionTitle.Transfer -> {
                buf.putInt(3)
                Unit
            }
            is GemTransactionTitle.SmartContract -> {
                buf.putInt(4)
                Unit
            }
            is GemTransactionTitle.Swap -> {
                buf.putInt(5)
                Unit
            }
            is GemTransactionTitle.Approve -> {
                buf.putInt(6)
                Unit
            }
            is GemTransactionTitle.Stake -> {
                buf.putInt(7)
                Unit
            }
            is GemTransactionTitle.Unstake -> {
                buf.putInt(8)
                Unit
            }
            is GemTransactionTitle.Redelegate -> {
                buf.putInt(9)
                Unit
            }
            is GemTransactionTitle.Rewards -> {
                buf.putInt(10)
                Unit
            }
            is GemTransactionTitle.Withdraw -> {
                buf.putInt(11)
                Unit
            }
            is GemTransactionTitle.ActivateAsset -> {
                buf.putInt(12)
                Unit
            }
            is GemTransactionTitle.Freeze -> {
                buf.putInt(13)
                Unit
            }
            is GemTransactionTitle.Unfreeze -> {
                buf.putInt(14)
                Unit
            }
            is GemTransactionTitle.Earn -> {
                buf.putInt(15)
                Unit
            }
            is GemTransactionTitle.PerpetualOpen -> {
                buf.putInt(16)
                // The direction follows tag 16 directly, with no separator, matching the order
                // read consumes it in.
                FfiConverterOptionalTypePerpetualDirection.write(value.`direction`, buf)
                Unit
            }
            is GemTransactionTitle.PerpetualClose -> {
                buf.putInt(17)
                // Uses the same layout as PerpetualOpen under tag 17, so only the tag tells open
                // apart from close.
                FfiConverterOptionalTypePerpetualDirection.write(value.`direction`, buf)
                Unit
            }
            is GemTransactionTitle.PerpetualModify -> {
                buf.putInt(18)
                Unit
            }
      }
  }
}
