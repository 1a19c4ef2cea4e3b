/*
 * Enumerates public link kinds, each able to resolve its address for a given platform.
 */
package uniffi.gemstone

enum class PublicUrl {
    WEBSITE,
    ASSETS,
    PRIVACY_POLICY,
    TERMS_OF_SERVICE,
    SUPPORT,
    CODEBASE_IOS,
    CODEBASE_ANDROID,
    APP_STORE,
    PLAY_STORE,
    APK;
    /**
     * Lowers this entry and the platform, calls native code and checks the status, then lifts the
     * returned string; unlike the handle-based methods, it has no null path.
     */
    public fun `urlFor`(`platform`: Platform): kotlin.String {
        val _status = UniffiRustCallStatus()
        val value = UniffiLib.`uniffi_gemstone_fn_method_publicurl_url_for`(this.let { FfiConverterTypePublicUrl.lower(it) },`platform`.let { FfiConverterTypePlatform.lower(it) },_status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        return value.let {
            FfiConverterString.lift(it)
        }
    }

    companion object
}
