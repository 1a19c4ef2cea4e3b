/*
 * Units a fee can be expressed in: SAT_VB, GWEI or NATIVE.
 */
package uniffi.gemstone

enum class FeeUnitType {
    
    SAT_VB,
    GWEI,
    NATIVE;
    companion object
}
