/*
 * Models a search scope as either everything or one list picked by id, and gets a search key for a
 * query from the native library.
 */
package uniffi.gemstone

sealed class GemSearchScope {
    
    object All: GemSearchScope()
    
    data class List(
        val `id`: kotlin.String
        ) : GemSearchScope() {
        
        
        companion object
    }
    

    /**
     * Lowers this scope and the query across the FFI boundary, calls the native search_key
     * function, and lifts the string it returns.
     */
    fun `searchKey`(`query`: kotlin.String): kotlin.String {
            return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemsearchscope_search_key(FfiConverterTypeGemSearchScope.lower(this@GemSearchScope),
        FfiConverterString.lower(`query`),_status)
}
)
    }
    
    companion object
}
