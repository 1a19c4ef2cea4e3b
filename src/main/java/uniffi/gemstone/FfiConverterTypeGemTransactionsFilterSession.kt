/*
 * Encodes a GemTransactionsFilterSession as its four fields back to back with no tags or
 * separators: chains, selectedChains, selectedTypes, then walletType. The layout is purely
 * positional, so read, write and allocationSize must list the fields in this same order. Both
 * chain lists use the same converter, so swapping them would decode without error but put each
 * list in the wrong field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionsFilterSession: FfiConverterRustBuffer<GemTransactionsFilterSession> {
  override fun read(buf: ByteBuffer): GemTransactionsFilterSession {
    return GemTransactionsFilterSession(
      FfiConverterSequenceTypeChain.read(buf),
      FfiConverterSequenceTypeChain.read(buf),
      FfiConverterSequenceTypeGemTransactionFilter.read(buf),
      FfiConverterTypeWalletType.read(buf),
    )
  }

  override fun allocationSize(value: GemTransactionsFilterSession): ULong = (
      FfiConverterSequenceTypeChain.allocationSize(value.`chains`)
    + FfiConverterSequenceTypeChain.allocationSize(value.`selectedChains`)
    + FfiConverterSequenceTypeGemTransactionFilter.allocationSize(value.`selectedTypes`)
    + FfiConverterTypeWalletType.allocationSize(value.`walletType`)
  )

  override fun write(value: GemTransactionsFilterSession, buf: ByteBuffer) {
    FfiConverterSequenceTypeChain.write(value.`chains`, buf)
    FfiConverterSequenceTypeChain.write(value.`selectedChains`, buf)
    FfiConverterSequenceTypeGemTransactionFilter.write(value.`selectedTypes`, buf)
    FfiConverterTypeWalletType.write(value.`walletType`, buf)
  }
}
