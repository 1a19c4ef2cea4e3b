/*
 * Holds the editable state of one contact form and forwards every query and edit to native code
 * through generated converters. Each method lowers the whole session, including its address list,
 * into a native call and lifts the reply, so the cost grows with the number of addresses. The on*
 * methods never change this instance; they return a fresh session, so callers chain them and keep
 * only the latest result. addressRows, avatarImage, canSave and input read that state, and input
 * also needs an avatar value passed in.
 */
package uniffi.gemstone

/**
 * All fields are read-only, and the generated equals compares all seven, so two sessions with
 * equal address lists compare equal even when the lists are different objects.
 */
data class GemContactSession(
    val id: String,
    val existing: Contact?,
    val name: String,
    val description: String,
    val avatar: GemContactAvatarChoice,
    val addresses: List<ContactAddress>,
    val isSaving: Boolean) {
    
    /**
     * Rows are computed on the native side from the lowered session each time this is called;
     * nothing is cached on the Kotlin object, so repeated calls redo the round trip.
     */
    fun `addressRows`(): List<GemContactAddressRow> {
        return FfiConverterSequenceTypeGemContactAddressRow.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemcontactsession_address_rows(FfiConverterTypeGemContactSession.lower(this),
        uniffiRustCallStatus)
    }
)
        
    }
    fun `avatarImage`(): GemContactAvatarImage {
        return FfiConverterTypeGemContactAvatarImage.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemcontactsession_avatar_image(FfiConverterTypeGemContactSession.lower(this),
        uniffiRustCallStatus)
    }
)
        
    }
    /**
     * Whether saving is allowed is decided entirely by native code from the current field values,
     * so it must be asked again of the session returned by each edit.
     */
    fun `canSave`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemcontactsession_can_save(FfiConverterTypeGemContactSession.lower(this),
        uniffiRustCallStatus)
    }
)
        
    }
    /**
     * The avatar argument is a GemContactAvatar, a different type from the GemContactAvatarChoice
     * held in the avatar field, and it is sent along with the session.
     */
    fun `input`(`avatar`: GemContactAvatar): GemContactInput {
        return FfiConverterTypeGemContactInput.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemcontactsession_input(FfiConverterTypeGemContactSession.lower(this),
        FfiConverterTypeGemContactAvatar.lower(`avatar`),
        uniffiRustCallStatus)
    }
)
        
    }
    /**
     * Returns a new session; if the caller drops the result, the deletion is lost because this
     * object keeps its old addresses.
     */
    fun `onAddressDeleted`(`addressId`: kotlin.String): GemContactSession {
        return FfiConverterTypeGemContactSession.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemcontactsession_on_address_deleted(FfiConverterTypeGemContactSession.lower(this),
        FfiConverterString.lower(`addressId`),
        uniffiRustCallStatus)
    }
)
        
    }
    fun `onAddressSaved`(`input`: GemContactAddressInput): GemContactSession {
        return FfiConverterTypeGemContactSession.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemcontactsession_on_address_saved(FfiConverterTypeGemContactSession.lower(this),
        FfiConverterTypeGemContactAddressInput.lower(`input`),
        uniffiRustCallStatus)
    }
)
        
    }
    fun `onAvatarChanged`(`avatar`: GemContactAvatarChoice): GemContactSession {
        return FfiConverterTypeGemContactSession.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemcontactsession_on_avatar_changed(FfiConverterTypeGemContactSession.lower(this),
        FfiConverterTypeGemContactAvatarChoice.lower(`avatar`),
        uniffiRustCallStatus)
    }
)
        
    }
    fun `onDescriptionChanged`(`description`: kotlin.String): GemContactSession {
        return FfiConverterTypeGemContactSession.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemcontactsession_on_description_changed(FfiConverterTypeGemContactSession.lower(this),
        FfiConverterString.lower(`description`),
        uniffiRustCallStatus)
    }
)
        
    }
    fun `onNameChanged`(`name`: kotlin.String): GemContactSession {
        return FfiConverterTypeGemContactSession.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemcontactsession_on_name_changed(FfiConverterTypeGemContactSession.lower(this),
        FfiConverterString.lower(`name`),
        uniffiRustCallStatus)
    }
)
        
    }
    fun `onSaving`(`isSaving`: kotlin.Boolean): GemContactSession {
        return FfiConverterTypeGemContactSession.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemcontactsession_on_saving(FfiConverterTypeGemContactSession.lower(this),
        FfiConverterBoolean.lower(`isSaving`),
        uniffiRustCallStatus)
    }
)
        
    }
    
    companion object
}
