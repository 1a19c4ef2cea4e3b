/*
 * Lists the two position directions, SHORT and LONG, that PerpetualConfirmData.direction holds.
 */
package uniffi.gemstone

enum class PerpetualDirection {
    
    SHORT,
    LONG;
    companion object
}
