/*
 * Converts a GemPortfolioViewState to and from a byte buffer as its nine fields laid end to end,
 * each encoded by that field type's own converter, with no tags or lengths added at this level.
 * read, write and allocationSize must walk the fields in one shared order. read must also pass
 * them in the constructor's parameter order, since nothing in the buffer marks where one field
 * ends and the next begins.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPortfolioViewState : FfiConverterRustBuffer<GemPortfolioViewState> {
  override fun read(buf: ByteBuffer): GemPortfolioViewState {
    // Arguments are positional. The two Boolean reads fill showsChartTypePicker and then
    // isRefreshing, so swapping them would still decode without error but would exchange the two
    // values.
    return GemPortfolioViewState(
      FfiConverterTypePortfolioType.read(buf),
      FfiConverterTypeChartPeriod.read(buf),
      FfiConverterTypePortfolioChartType.read(buf),
      FfiConverterSequenceTypeChartPeriod.read(buf),
      FfiConverterTypeCurrency.read(buf),
      FfiConverterTypeGemPortfolioPhase.read(buf),
      FfiConverterSequenceTypeGemListRow.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  /**
   * Returns the byte count that write produces, summed from each field converter's size.
   */
  override fun allocationSize(value: GemPortfolioViewState): ULong = (
      FfiConverterTypePortfolioType.allocationSize(value.`portfolioType`)
      + FfiConverterTypeChartPeriod.allocationSize(value.`period`)
      + FfiConverterTypePortfolioChartType.allocationSize(value.`chartType`)
      + FfiConverterSequenceTypeChartPeriod.allocationSize(value.`periods`)
      + FfiConverterTypeCurrency.allocationSize(value.`currency`)
      + FfiConverterTypeGemPortfolioPhase.allocationSize(value.`phase`)
      + FfiConverterSequenceTypeGemListRow.allocationSize(value.`statistics`)
      + FfiConverterBoolean.allocationSize(value.`showsChartTypePicker`)
      + FfiConverterBoolean.allocationSize(value.`isRefreshing`)
  ).toULong()

  override fun write(value: GemPortfolioViewState, buf: ByteBuffer) {
    FfiConverterTypePortfolioType.write(value.`portfolioType`, buf)
    FfiConverterTypeChartPeriod.write(value.`period`, buf)
    FfiConverterTypePortfolioChartType.write(value.`chartType`, buf)
    FfiConverterSequenceTypeChartPeriod.write(value.`periods`, buf)
    FfiConverterTypeCurrency.write(value.`currency`, buf)
    FfiConverterTypeGemPortfolioPhase.write(value.`phase`, buf)
    FfiConverterSequenceTypeGemListRow.write(value.`statistics`, buf)
    FfiConverterBoolean.write(value.`showsChartTypePicker`, buf)
    FfiConverterBoolean.write(value.`isRefreshing`, buf)
  }
}
