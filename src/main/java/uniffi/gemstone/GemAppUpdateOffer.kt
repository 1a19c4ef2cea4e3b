/*
 * Holds an update offer's version, texts, permitted actions and optional APK URL; its skip check
 * runs in native code.
 */
package uniffi.gemstone

data class GemAppUpdateOffer (
  val `version`: kotlin.String
    ,
  val `title`: GemLocalizedText
    ,
  val `description`: GemLocalizedText
    ,
  val `actions`: List<GemAppUpdateAction>
    ,
  val `apkUrl`: kotlin.String?
    
){
    
    
    /**
     * Lowers this whole offer for the native call and lifts the returned flag into a Boolean.
     */
    fun `canSkip`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemappupdateoffer_can_skip(
            FfiConverterTypeGemAppUpdateOffer.lower(this),_status)
}
    
    )
    }
    
    
    
    
    companion object
    
}
