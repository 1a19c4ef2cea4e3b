/*
 * Four time units, declared from largest (DAY) to smallest (SECOND).
 */
package uniffi.gemstone

enum class GemDurationUnit {
    
    DAY,
    HOUR,
    MINUTE,
    SECOND;
    companion object
}
