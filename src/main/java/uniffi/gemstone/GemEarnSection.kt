/*
 * Two section kinds, MANAGE and POSITIONS, used in GemEarnView's sections list.
 */
package uniffi.gemstone

enum class GemEarnSection {
    
    MANAGE,
    POSITIONS;
    companion object
}
