/*
 * Lists five tones, PLAIN, NEUTRAL, POSITIVE, WARNING and NEGATIVE, in declaration order.
 */
package uniffi.gemstone

enum class GemValueTone {
    PLAIN, 
    NEUTRAL, 
    POSITIVE, 
    WARNING, 
    NEGATIVE;

    companion object
}
