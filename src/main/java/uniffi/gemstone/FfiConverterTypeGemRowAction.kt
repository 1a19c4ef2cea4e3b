/*
 * Converts GemRowAction values to and from a byte buffer so they can pass across the
 * foreign-function boundary. Each variant is written as a four-byte integer tag, followed by its
 * payload if it has one. read maps tags 1 through 32 back to variants, allocationSize predicts the
 * encoded length, and write emits the same numbering. The three tables must stay in step: changing
 * a tag in only one of them makes every later field read from the same buffer come out wrong. Only
 * Explorer carries a payload, its url string.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRowAction : FfiConverterRustBuffer<GemRowAction> {
  override fun read(buf: ByteBuffer): GemRowAction {
      // getInt uses the buffer's byte order (big-endian unless changed) and moves the position
      // forward by four bytes. A tag outside 1..32 throws instead of falling back to a default
      // variant.
      return when(buf.getInt()) {
        1 -> GemRowAction.Wallets
2 -> GemRowAction.Security
3 -> GemRowAction.Notifications
4 -> GemRowAction.Preferences
5 -> GemRowAction.WalletConnect
6 -> GemRowAction.Support
7 -> GemRowAction.Rewards
8 -> GemRowAction.AboutUs
9 -> GemRowAction.Developer
10 -> GemRowAction.Currency
11 -> GemRowAction.Language
12 -> GemRowAction.Appearance
13 -> GemRowAction.Networks
14 -> GemRowAction.Contacts
15 -> GemRowAction.Perpetuals
16 -> GemRowAction.PerpetualLeverage
17 -> GemRowAction.PerpetualMarginType
18 -> GemRowAction.PerpetualTakeProfit
19 -> GemRowAction.PerpetualStopLoss
20 -> GemRowAction.PushNotifications
21 -> GemRowAction.Authentication
22 -> GemRowAction.LockPeriod
23 -> GemRowAction.HideBalance
24 -> GemRowAction.PriceAlerts
25 -> GemRowAction.SetPriceAlert
26 -> GemRowAction.Price
27 -> GemRowAction.Network
28 -> GemRowAction.Earn
29 -> GemRowAction.Stake
30 -> GemRowAction.Pin
31 -> GemRowAction.AddToWallet
// Tag 32 is the only case with data after the tag. The url is read straight away, so the buffer
// has to sit directly behind the four tag bytes.
32 -> GemRowAction.Explorer(
            FfiConverterString.read(buf),
            )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
      }
  }

  /**
   * Returns the encoded length in bytes. Every unit variant takes 4 bytes for its tag. Explorer
   * adds whatever FfiConverterString.allocationSize reports for its url, so a url that encodes to
   * 20 bytes gives 24.
   */
  override fun allocationSize(value: GemRowAction): ULong {
        return when(value) {
          
          is GemRowAction.Wallets -> 4UL
is GemRowAction.Security -> 4UL
is GemRowAction.Notifications -> 4UL
is GemRowAction.Preferences -> 4UL
is GemRowAction.WalletConnect -> 4UL
is GemRowAction.Support -> 4UL
is GemRowAction.Rewards -> 4UL
is GemRowAction.AboutUs -> 4UL
is GemRowAction.Developer -> 4UL
is GemRowAction.Currency -> 4UL
is GemRowAction.Language -> 4UL
is GemRowAction.Appearance -> 4UL
is GemRowAction.Networks -> 4UL
is GemRowAction.Contacts -> 4UL
is GemRowAction.Perpetuals -> 4UL
is GemRowAction.PerpetualLeverage -> 4UL
is GemRowAction.PerpetualMarginType -> 4UL
is GemRowAction.PerpetualTakeProfit -> 4UL
is GemRowAction.PerpetualStopLoss -> 4UL
is GemRowAction.PushNotifications -> 4UL
is GemRowAction.Authentication -> 4UL
is GemRowAction.LockPeriod -> 4UL
is GemRowAction.HideBalance -> 4UL
is GemRowAction.PriceAlerts -> 4UL
is GemRowAction.SetPriceAlert -> 4UL
is GemRowAction.Price -> 4UL
is GemRowAction.Network -> 4UL
is GemRowAction.Earn -> 4UL
is GemRowAction.Stake -> 4UL
is GemRowAction.Pin -> 4UL
is GemRowAction.AddToWallet -> 4UL
          is GemRowAction.Explorer -> 4UL +
            FfiConverterString.allocationSize(value.url)
        }
  }

  override fun write(value: GemRowAction, buf: ByteBuffer) {
        // The trailing .let { } makes this when an expression, and Kotlin checks it for
        // exhaustiveness. A GemRowAction subtype without a branch here is therefore a compile
        // error rather than a silent skip.
        when(value) {
          is GemRowAction.Wallets -> buf.putInt(1)
is GemRowAction.Security -> buf.putInt(2)
is GemRowAction.Notifications -> buf.putInt(3)
is GemRowAction.Preferences -> buf.putInt(4)
is GemRowAction.WalletConnect -> buf.putInt(5)
is GemRowAction.Support -> buf.putInt(6)
is GemRowAction.Rewards -> buf.putInt(7)
is GemRowAction.AboutUs -> buf.putInt(8)
is GemRowAction.Developer -> buf.putInt(9)
is GemRowAction.Currency -> buf.putInt(10)
is GemRowAction.Language -> buf.putInt(11)
is GemRowAction.Appearance -> buf.putInt(12)
is GemRowAction.Networks -> buf.putInt(13)
is GemRowAction.Contacts -> buf.putInt(14)
is GemRowAction.Perpetuals -> buf.putInt(15)
is GemRowAction.PerpetualLeverage -> buf.putInt(16)
is GemRowAction.PerpetualMarginType -> buf.putInt(17)
is GemRowAction.PerpetualTakeProfit -> buf.putInt(18)
is GemRowAction.PerpetualStopLoss -> buf.putInt(19)
is GemRowAction.PushNotifications -> buf.putInt(20)
is GemRowAction.Authentication -> buf.putInt(21)
is GemRowAction.LockPeriod -> buf.putInt(22)
is GemRowAction.HideBalance -> buf.putInt(23)
is GemRowAction.PriceAlerts -> buf.putInt(24)
is GemRowAction.SetPriceAlert -> buf.putInt(25)
is GemRowAction.Price -> buf.putInt(26)
is GemRowAction.Network -> buf.putInt(27)
is GemRowAction.Earn -> buf.putInt(28)
is GemRowAction.Stake -> buf.putInt(29)
is GemRowAction.Pin -> buf.putInt(30)
is GemRowAction.AddToWallet -> buf.putInt(31)
          is GemRowAction.Explorer -> {
            // The tag goes first and the url second, the same order read consumes them.
            buf.putInt(32)
            FfiConverterString.write(value.url, buf)
            Unit
          }
        }.let { }
  }
}
