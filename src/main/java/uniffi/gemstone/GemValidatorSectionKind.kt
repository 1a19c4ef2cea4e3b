/*
 * Two kinds of validator section: recommended and active.
 */
package uniffi.gemstone

enum class GemValidatorSectionKind {
    
    RECOMMENDED,
    ACTIVE;
    companion object
}
