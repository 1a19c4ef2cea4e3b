package unnamed

/**
 * The perpetual defaults the preferences screen picks, in the order of GemPerpetualPickers and
 * GemPerpetualDefaults (read by ordinal in the picker rows).
 */
enum class PickerKind {
    Leverage,
    MarginType,
    TakeProfit,
    StopLoss,
}
