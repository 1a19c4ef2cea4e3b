/*
 * Lists the section footers a list section can use: NONE or AUTHENTICATION.
 */
package uniffi.gemstone

enum class GemListSectionFooter {
    
    NONE,
    AUTHENTICATION;
    companion object
}
