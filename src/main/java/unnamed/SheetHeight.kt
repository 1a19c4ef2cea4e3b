package unnamed

/**
 * How high the app's modal sheet opens (SheetSupport.modalSheet's fourth argument): [Partial] opens
 * it half way first (the user drags it up), [Full] skips the half-open step. The compiled screens
 * name it under several renamer names: SliderSize, SheetSize and vz8 (`.Full`), QuotesMode
 * (`.Partial`, the swap quotes sheet's default).
 */
enum class SheetHeight {
    Partial,
    Full,
}
