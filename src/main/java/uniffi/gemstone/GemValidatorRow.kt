/*
 * Bundles a delegation validator with the display strings and localized APR text needed for one
 * row; the yield provider and explorer link may be null.
 */
package uniffi.gemstone

data class GemValidatorRow (
        val `validator`: DelegationValidator
        ,
        val `name`: kotlin.String
        ,
        val `imageUrl`: kotlin.String
        ,
        val `placeholder`: kotlin.String
        ,
        val `provider`: YieldProvider?
        ,
        val `apr`: GemLocalizedText
        ,
        val `explorer`: BlockExplorerLink?
        

) {
    
    companion object
}
