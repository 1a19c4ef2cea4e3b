/*
 * Two perpetual account modes, standard or unified.
 */
package uniffi.gemstone

enum class PerpetualAccountMode {
    
    STANDARD,
    UNIFIED;
    companion object
}
