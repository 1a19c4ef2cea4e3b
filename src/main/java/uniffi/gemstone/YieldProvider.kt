/*
 * Enumerates yield providers, of which YO is the only constant.
 */
package uniffi.gemstone

enum class YieldProvider {
    YO;

    companion object
}
