/*
 * The result of checking an auto-close setting: either valid, or the reason it is not.
 */
package uniffi.gemstone

enum class AutocloseValidation {
    
    VALID,
    INVALID_AMOUNT,
    TRIGGER_MUST_BE_HIGHER,
    TRIGGER_MUST_BE_LOWER;
    companion object
}
