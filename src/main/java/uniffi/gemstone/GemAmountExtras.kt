/*
 * Extra inputs that can go with an amount. It holds nothing, or perpetual leverage and autoclose
 * (both optional), or a provider or validator row. It can also hold resource options with the
 * selected one.
 */
package uniffi.gemstone

sealed class GemAmountExtras {
    object None : GemAmountExtras()
    data class Perpetual(
        val leverage: GemAmountLeverage?, 
        val autoclose: GemListRow?) : GemAmountExtras() {
        companion object
    }
    data class Provider(
        val row: GemValidatorRow) : GemAmountExtras() {
        companion object
    }
    data class Resources(
        val options: List<Resource>, 
        val selected: Resource) : GemAmountExtras() {
        companion object
    }
    data class Validator(
        val row: GemValidatorRow, 
        val canSelect: Boolean) : GemAmountExtras() {
        companion object
    }

    companion object
}
