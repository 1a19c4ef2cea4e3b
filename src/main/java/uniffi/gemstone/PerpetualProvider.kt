/*
 * Lists the perpetual providers, and HYPERCORE is its only constant.
 */
package uniffi.gemstone

enum class PerpetualProvider {
    HYPERCORE;

    companion object
}
