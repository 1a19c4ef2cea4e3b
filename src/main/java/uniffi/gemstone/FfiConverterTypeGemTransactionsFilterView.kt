/*
 * Encodes a GemTransactionsFilterView as six fields back to back in a fixed order: chains summary,
 * types summary, the list of filter types, the isFiltered flag, the filter, and the empty state.
 * Nested summaries such as the types summary carry their own tags inside this layout. read, write
 * and allocationSize must keep this field order in step.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionsFilterView: FfiConverterRustBuffer<GemTransactionsFilterView> {
  override fun read(buf: ByteBuffer): GemTransactionsFilterView {
    return GemTransactionsFilterView(
      FfiConverterTypeGemChainsFilterSummary.read(buf),
      FfiConverterTypeGemTransactionsFilterSummary.read(buf),
      FfiConverterSequenceTypeGemTransactionFilter.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterTypeTransactionsFilter.read(buf),
      FfiConverterTypeGemEmptyState.read(buf),
    )
  }

  /**
   * The total is the sum of each field's encoded size, so it varies with the variant chosen inside
   * each summary and with the length of the types list.
   */
  override fun allocationSize(value: GemTransactionsFilterView): ULong = (
      FfiConverterTypeGemChainsFilterSummary.allocationSize(value.`chainsSummary`)
    + FfiConverterTypeGemTransactionsFilterSummary.allocationSize(value.`typesSummary`)
    + FfiConverterSequenceTypeGemTransactionFilter.allocationSize(value.`types`)
    + FfiConverterBoolean.allocationSize(value.`isFiltered`)
    + FfiConverterTypeTransactionsFilter.allocationSize(value.`filter`)
    + FfiConverterTypeGemEmptyState.allocationSize(value.`emptyState`)
  )

  override fun write(value: GemTransactionsFilterView, buf: ByteBuffer) {
    FfiConverterTypeGemChainsFilterSummary.write(value.`chainsSummary`, buf)
    FfiConverterTypeGemTransactionsFilterSummary.write(value.`typesSummary`, buf)
    FfiConverterSequenceTypeGemTransactionFilter.write(value.`types`, buf)
    FfiConverterBoolean.write(value.`isFiltered`, buf)
    FfiConverterTypeTransactionsFilter.write(value.`filter`, buf)
    FfiConverterTypeGemEmptyState.write(value.`emptyState`, buf)
  }
}
