package uniffi.gemstone

/**
 * Either a validator row with a canSelect flag or a resource choice; the Resource variant names
 * uniffi.gemstone.Resource in full because its own nested class name shadows that type inside this
 * scope.
 */
sealed class GemStakeAmountSelection {
    data class Validator(
        val `validator`: GemValidatorRow, 
        val `canSelect`: kotlin.Boolean) : GemStakeAmountSelection() {
        companion object
    }
    
    data class Resource(
        val `options`: List<uniffi.gemstone.Resource>, 
        val `selected`: uniffi.gemstone.Resource) : GemStakeAmountSelection() {
        companion object
    }
    
    companion object
}
