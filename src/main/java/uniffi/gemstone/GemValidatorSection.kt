/*
 * Groups validator rows under one section kind, keeping the rows in list order.
 */
package uniffi.gemstone

data class GemValidatorSection (
        val `kind`: GemValidatorSectionKind
        ,
        val `rows`: List<GemValidatorRow>
        

) {
    
    companion object
}
