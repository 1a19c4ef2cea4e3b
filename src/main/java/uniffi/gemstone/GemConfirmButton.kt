package uniffi.gemstone

/**
 * A platform-agnostic button model: the kind, state and icon a UI needs to render the button.
 */
data class GemConfirmButton (
    val `kind`: GemConfirmButtonKind, 
    val `state`: GemButtonState, 
    val `icon`: GemKeystoreAuthentication
) {
    /**
     * The icon is typed as a keystore authentication value, not an image.
     */
    companion object
}
