/*
 * Enumerates six lock periods, from IMMEDIATE up to SIX_HOURS.
 */
package uniffi.gemstone

enum class GemLockPeriod {
    
    IMMEDIATE,
    ONE_MINUTE,
    FIVE_MINUTES,
    FIFTEEN_MINUTES,
    ONE_HOUR,
    SIX_HOURS;
    companion object
}
