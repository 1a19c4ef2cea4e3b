/*
 * Lists two resource kinds, BANDWIDTH and ENERGY, with no data attached to either.
 */
package uniffi.gemstone

enum class Resource {
    BANDWIDTH,
    ENERGY;

    companion object
}
