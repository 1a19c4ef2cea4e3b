package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Encodes a GemNavigationTarget as a 4-byte variant tag followed by that variant's fields in
 * declaration order. Fields carry no tags of their own, so read, allocationSize and write must
 * list the same fields in the same order.
 */
public object FfiConverterTypeGemNavigationTarget: FfiConverterRustBuffer<GemNavigationTarget> {
  override fun read(buf: ByteBuffer): GemNavigationTarget {
      // Tags run from 1 to 10 in the same order write uses. Any other value, including 0, means
      // the buffer and this converter disagree, and reading stops with an exception rather than
      // guessing.
      return when(buf.getInt()) {
            1 -> GemNavigationTarget.Asset(
                FfiConverterTypeAsset.read(buf),
                FfiConverterOptionalTypeWalletId.read(buf),
                FfiConverterBoolean.read(buf),
                )
            2 -> GemNavigationTarget.Receive(
                FfiConverterTypeAsset.read(buf),
                )
            3 -> GemNavigationTarget.Fiat(
                FfiConverterTypeAsset.read(buf),
                FfiConverterOptionalInt.read(buf),
                FfiConverterTypeFiatQuoteType.read(buf),
                )
            4 -> GemNavigationTarget.Swap(
                FfiConverterTypeAsset.read(buf),
                FfiConverterOptionalTypeAsset.read(buf),
                )
            // Perpetuals, Support and None have no fields, so only the tag is consumed and the
            // buffer position advances by exactly 4 bytes.
            5 -> GemNavigationTarget.Perpetuals
            6 -> GemNavigationTarget.Rewards(
                FfiConverterOptionalString.read(buf),
                )
            7 -> GemNavigationTarget.Support
            // The two strings are read by position alone. Swapping them here but not in write
            // would decode without error but exchange walletId and transactionId.
            8 -> GemNavigationTarget.Transaction(
                FfiConverterTypeAsset.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                )
            9 -> GemNavigationTarget.Address(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            10 -> GemNavigationTarget.None
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
  }

  /**
   * Must cover every byte write produces for the same value. For example, Perpetuals needs 4, and
   * Swap needs 4 plus the asset size plus the optional asset size, whether or not `to` is present.
   */
  override fun allocationSize(value: GemNavigationTarget): ULong {
      return when(value) {
            is GemNavigationTarget.Asset -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeAsset.allocationSize(value.asset)
                    + FfiConverterOptionalTypeWalletId.allocationSize(value.walletId)
                    + FfiConverterBoolean.allocationSize(value.isPerpetual)
                )
            }
            is GemNavigationTarget.Receive -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeAsset.allocationSize(value.asset)
                )
            }
            is GemNavigationTarget.Fiat -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeAsset.allocationSize(value.asset)
                    + FfiConverterOptionalInt.allocationSize(value.amount)
                    + FfiConverterTypeFiatQuoteType.allocationSize(value.quoteType)
                )
            }
            is GemNavigationTarget.Swap -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeAsset.allocationSize(value.from)
                    + FfiConverterOptionalTypeAsset.allocationSize(value.to)
                )
            }
            is GemNavigationTarget.Perpetuals -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemNavigationTarget.Rewards -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterOptionalString.allocationSize(value.code)
                )
            }
            is GemNavigationTarget.Support -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GemNavigationTarget.Transaction -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeAsset.allocationSize(value.asset)
                    + FfiConverterString.allocationSize(value.walletId)
                    + FfiConverterString.allocationSize(value.transactionId)
                    + FfiConverterBoolean.allocationSize(value.isPerpetual)
                )
            }
            is GemNavigationTarget.Address -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.chain)
                    + FfiConverterString.allocationSize(value.address)
                )
            }
            is GemNavigationTarget.None -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }
  }

  /**
   * Puts the tag first and then the fields in the order read expects. Changing a tag number or a
   * field order here without matching read corrupts the decoding of every byte that follows.
   */
  override fun write(value: GemNavigationTarget, buf: ByteBuffer) {
      when(value) {
            is GemNavigationTarget.Asset -> {
                buf.putInt(1)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterOptionalTypeWalletId.write(value.walletId, buf)
                FfiConverterBoolean.write(value.isPerpetual, buf)
                Unit
            }
            is GemNavigationTarget.Receive -> {
                buf.putInt(2)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is GemNavigationTarget.Fiat -> {
                buf.putInt(3)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterOptionalInt.write(value.amount, buf)
                FfiConverterTypeFiatQuoteType.write(value.quoteType, buf)
                Unit
            }
            is GemNavigationTarget.Swap -> {
                buf.putInt(4)
                FfiConverterTypeAsset.write(value.from, buf)
                FfiConverterOptionalTypeAsset.write(value.to, buf)
                Unit
            }
            is GemNavigationTarget.Perpetuals -> {
                buf.putInt(5)
                Unit
            }
            is GemNavigationTarget.Rewards -> {
                buf.putInt(6)
                FfiConverterOptionalString.write(value.code, buf)
                Unit
            }
            is GemNavigationTarget.Support -> {
                buf.putInt(7)
                Unit
            }
            is GemNavigationTarget.Transaction -> {
                buf.putInt(8)
                FfiConverterTypeAsset.write(value.asset, buf)
                FfiConverterString.write(value.walletId, buf)
                FfiConverterString.write(value.transactionId, buf)
                FfiConverterBoolean.write(value.isPerpetual, buf)
                Unit
            }
            is GemNavigationTarget.Address -> {
                buf.putInt(9)
                FfiConverterString.write(value.chain, buf)
                FfiConverterString.write(value.address, buf)
                Unit
            }
            is GemNavigationTarget.None -> {
                buf.putInt(10)
                Unit
            }
        }
  }
}
