/*
 * Encodes GemTransactionsFilterSummary as a 4-byte tag followed by a payload that depends on the
 * variant. Tag 1 is All with no payload, tag 2 is Filter with one encoded transaction filter, and
 * tag 3 is Count with an unsigned integer. All three methods share this numbering and payload
 * order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionsFilterSummary : FfiConverterRustBuffer<GemTransactionsFilterSummary> {
  override fun read(buf: ByteBuffer): GemTransactionsFilterSummary {
      return when(buf.getInt()) {
            1 -> GemTransactionsFilterSummary.All
            2 -> GemTransactionsFilterSummary.Filter(
                FfiConverterTypeGemTransactionFilter.read(buf),
                )
            3 -> GemTransactionsFilterSummary.Count(
                FfiConverterUInt.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
  }

  /**
   * Returns 4 bytes for the tag plus the size of the payload. All is just 4 bytes; Filter and
   * Count add the encoded size of their single field.
   */
  override fun allocationSize(value: GemTransactionsFilterSummary): ULong {
      return when(value) {
            is GemTransactionsFilterSummary.All -> {
                4UL
            }
            is GemTransactionsFilterSummary.Filter -> {
                (
                    4UL + FfiConverterTypeGemTransactionFilter.allocationSize(value.`filter`)
                    )
            }
            is GemTransactionsFilterSummary.Count -> {
                (
                    4UL + FfiConverterUInt.allocationSize(value.`count`)
                    )
            }
      }
  }

  /**
   * Writes the tag first and then the payload, mirroring read. Each variant maps to exactly one
   * tag, so write never produces a tag that read would reject.
   */
  override fun write(value: GemTransactionsFilterSummary, buf: ByteBuffer) {
      when(value) {
            is GemTransactionsFilterSummary.All -> {
                buf.putInt(1)
                Unit
            }
            is GemTransactionsFilterSummary.Filter -> {
                buf.putInt(2)
                FfiConverterTypeGemTransactionFilter.write(value.`filter`, buf)
                Unit
            }
            is GemTransactionsFilterSummary.Count -> {
                buf.putInt(3)
                FfiConverterUInt.write(value.`count`, buf)
                Unit
            }
      }
  }
}
