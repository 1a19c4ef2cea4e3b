/*
 * Names an image source (an asset, an NFT asset, an asset list, or a chain plus validator id) and
 * resolves it to a URL string through a native call. The url method converts this value with
 * FfiConverterTypeGemImage, passes it with a fresh status record to the native function, checks
 * that status, and then converts the result to a String.
 */
package uniffi.gemstone

/** Image reference whose URL is resolved by the native library. */

sealed class GemImage {
    
    data class Asset(
        val assetId: String
        ) : GemImage() {
        companion object
    }
    
    data class NftAsset(
        val assetId: String
        ) : GemImage() {
        companion object
    }
    
    data class AssetList(
        val listId: String
        ) : GemImage() {
        companion object
    }
    
    data class Validator(
        val chain: String, 
        val validatorId: String
        ) : GemImage() {
        companion object
    }
    
    fun `url`(): String {
        val _status = UniffiRustCallStatus()
        val value = UniffiLib.uniffi_gemstone_fn_method_gemimage_url(
            FfiConverterTypeGemImage.lower(this),
            _status
        )
        // The status is checked before the lift so that a failed native call is reported instead
        // of its return value being read.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        return FfiConverterString.lift(value)
    }
    
    
    companion object
}
