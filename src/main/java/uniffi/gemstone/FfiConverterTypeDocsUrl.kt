/*
 * Converts the DocsUrl type to and from a flat byte layout in a ByteBuffer. Each value starts with
 * a 4-byte integer tag from 1 to 33, and only the Staking case is followed by a payload, one
 * string encoded by FfiConverterString. read decodes the tag and builds the matching case,
 * allocationSize reports how many bytes write will need, and write emits the tag and then the
 * payload. All three methods depend on the same tag numbering and field order, so a change to one
 * must be mirrored in the other two, or a round trip will decode the wrong case or misalign later
 * reads.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeDocsUrl : FfiConverterRustBuffer<DocsUrl> {
  /**
   * Consumes the 4-byte tag at the buffer's current position and advances past it, so buf must be
   * positioned at the start of an encoded DocsUrl; for tag 26 it goes on to consume the string
   * that follows.
   */
  override fun read(buf: ByteBuffer): DocsUrl {
      
            // Tags are 1-based and fixed per case, so 13 maps to Slippage. The number is part of
            // the wire format, and changing it would misread data written with the old numbering.
            // Any tag outside 1..33, including 0 or a negative value, falls through to the else
            // branch.
            return when(buf.getInt()) {
            1 -> DocsUrl.Start
            2 -> DocsUrl.WhatIsWatchWallet
            3 -> DocsUrl.WhatIsSecretPhrase
            4 -> DocsUrl.WhatIsPrivateKey
            5 -> DocsUrl.HowToSecureSecretPhrase
            6 -> DocsUrl.TransactionStatus
            7 -> DocsUrl.NetworkFees
            8 -> DocsUrl.StakingLockTime
            9 -> DocsUrl.ExternallyControlledAccount
            10 -> DocsUrl.RootedDevice
            11 -> DocsUrl.PriceImpact
            12 -> DocsUrl.TokenApproval
            13 -> DocsUrl.Slippage
            14 -> DocsUrl.SwapProvider
            15 -> DocsUrl.FiatProvider
            16 -> DocsUrl.FeatureAvailability
            17 -> DocsUrl.StakingApr
            18 -> DocsUrl.StakingStatus
            19 -> DocsUrl.StakingValidator
            20 -> DocsUrl.AccountMinimalBalance
            21 -> DocsUrl.TokenVerification
            22 -> DocsUrl.AddCustomToken
            23 -> DocsUrl.WalletConnect
            24 -> DocsUrl.HowStoreSecretPhrase
            25 -> DocsUrl.NoQuotes
            // Staking is the only case that reads more than the tag: its string comes from the
            // bytes right after the tag, so tag 26 followed by an encoded string yields Staking
            // holding that string.
            26 -> DocsUrl.Staking(
                FfiConverterString.read(buf),
                )
            27 -> DocsUrl.PerpetualsFundingRate
            28 -> DocsUrl.PerpetualsLiquidationPrice
            29 -> DocsUrl.PerpetualsOpenInterest
            30 -> DocsUrl.PerpetualsFundingPayments
            31 -> DocsUrl.PerpetualsAutoclose
            32 -> DocsUrl.Dust
            33 -> DocsUrl.MigrateWallet
            else -> {
                // Invalid variant.
                throw RuntimeException("invalid enum value, something is very wrong!!")
            }
        }
        
    }

  /**
   * Returns the byte count that write needs for value: 4 for the tag alone, or for Staking 4 plus
   * the string's own encoded size, so a buffer sized by this result fits the whole encoding.
   */
  override fun allocationSize(value: DocsUrl): ULong {
      return when(value) {
          is DocsUrl.Start -> 4UL
          is DocsUrl.WhatIsWatchWallet -> 4UL
          is DocsUrl.WhatIsSecretPhrase -> 4UL
          is DocsUrl.WhatIsPrivateKey -> 4UL
          is DocsUrl.HowToSecureSecretPhrase -> 4UL
          is DocsUrl.TransactionStatus -> 4UL
          is DocsUrl.NetworkFees -> 4UL
          is DocsUrl.StakingLockTime -> 4UL
          is DocsUrl.ExternallyControlledAccount -> 4UL
          is DocsUrl.RootedDevice -> 4UL
          is DocsUrl.PriceImpact -> 4UL
          is DocsUrl.TokenApproval -> 4UL
          is DocsUrl.Slippage -> 4UL
          is DocsUrl.SwapProvider -> 4UL
          is DocsUrl.FiatProvider -> 4UL
          is DocsUrl.FeatureAvailability -> 4UL
          is DocsUrl.StakingApr -> 4UL
          is DocsUrl.StakingStatus -> 4UL
          is DocsUrl.StakingValidator -> 4UL
          is DocsUrl.AccountMinimalBalance -> 4UL
          is DocsUrl.TokenVerification -> 4UL
          is DocsUrl.AddCustomToken -> 4UL
          is DocsUrl.WalletConnect -> 4UL
          is DocsUrl.HowStoreSecretPhrase -> 4UL
          is DocsUrl.NoQuotes -> 4UL
          is DocsUrl.Staking -> (
              4UL
              + FfiConverterString.allocationSize(value.v1)
              )
          is DocsUrl.PerpetualsFundingRate -> 4UL
          is DocsUrl.PerpetualsLiquidationPrice -> 4UL
          is DocsUrl.PerpetualsOpenInterest -> 4UL
          is DocsUrl.PerpetualsFundingPayments -> 4UL
          is DocsUrl.PerpetualsAutoclose -> 4UL
          is DocsUrl.Dust -> 4UL
          is DocsUrl.MigrateWallet -> 4UL
      }
  }

  /**
   * Emits the same tag numbers that read expects and needs buf to have at least
   * allocationSize(value) bytes left; otherwise ByteBuffer.putInt throws BufferOverflowException.
   */
  override fun write(value: DocsUrl, buf: ByteBuffer) {
      when(value) {
          is DocsUrl.Start -> {
              buf.putInt(1)
              Unit
          }
          is DocsUrl.WhatIsWatchWallet -> {
              buf.putInt(2)
              Unit
          }
          is DocsUrl.WhatIsSecretPhrase -> {
              buf.putInt(3)
              Unit
          }
          is DocsUrl.WhatIsPrivateKey -> {
              buf.putInt(4)
              Unit
          }
          is DocsUrl.HowToSecureSecretPhrase -> {
              buf.putInt(5)
              Unit
          }
          is DocsUrl.TransactionStatus -> {
              buf.putInt(6)
              Unit
          }
          is DocsUrl.NetworkFees -> {
              buf.putInt(7)
              Unit
          }
          is DocsUrl.StakingLockTime -> {
              buf.putInt(8)
              Unit
          }
          is DocsUrl.ExternallyControlledAccount -> {
              buf.putInt(9)
              Unit
          }
          is DocsUrl.RootedDevice -> {
              buf.putInt(10)
              Unit
          }
          is DocsUrl.PriceImpact -> {
              buf.putInt(11)
              Unit
          }
          is DocsUrl.TokenApproval -> {
              buf.putInt(12)
              Unit
          }
          is DocsUrl.Slippage -> {
              buf.putInt(13)
              Unit
          }
          is DocsUrl.SwapProvider -> {
              buf.putInt(14)
              Unit
          }
          is DocsUrl.FiatProvider -> {
              buf.putInt(15)
              Unit
          }
          is DocsUrl.FeatureAvailability -> {
              buf.putInt(16)
              Unit
          }
          is DocsUrl.StakingApr -> {
              buf.putInt(17)
              Unit
          }
          is DocsUrl.StakingStatus -> {
              buf.putInt(18)
              Unit
          }
          is DocsUrl.StakingValidator -> {
              buf.putInt(19)
              Unit
          }
          is DocsUrl.AccountMinimalBalance -> {
              buf.putInt(20)
              Unit
          }
          is DocsUrl.TokenVerification -> {
              buf.putInt(21)
              Unit
          }
          is DocsUrl.AddCustomToken -> {
              buf.putInt(22)
              Unit
          }
          is DocsUrl.WalletConnect -> {
              buf.putInt(23)
              Unit
          }
          is DocsUrl.HowStoreSecretPhrase -> {
              buf.putInt(24)
              Unit
          }
          is DocsUrl.NoQuotes -> {
              buf.putInt(25)
              Unit
          }
          is DocsUrl.Staking -> {
              // The tag must come before the string, because read decides from the tag whether a
              // payload follows and expects the string directly after it.
              buf.putInt(26)
              FfiConverterString.write(value.v1, buf)
              Unit
          }
          is DocsUrl.PerpetualsFundingRate -> {
              buf.putInt(27)
              Unit
          }
          is DocsUrl.PerpetualsLiquidationPrice -> {
              buf.putInt(28)
              Unit
          }
          is DocsUrl.PerpetualsOpenInterest -> {
              buf.putInt(29)
              Unit
          }
          is DocsUrl.PerpetualsFundingPayments -> {
              buf.putInt(30)
              Unit
          }
          is DocsUrl.PerpetualsAutoclose -> {
              buf.putInt(31)
              Unit
          }
          is DocsUrl.Dust -> {
              buf.putInt(32)
              Unit
          }
          is DocsUrl.MigrateWallet -> {
              // 33 is the highest tag and must stay in step with the last tag handled in read.
              buf.putInt(33)
              Unit
          }
      }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
  }
}
