/*
 * Empty interface that GemFiatService implements, with a companion for extensions.
 */
package uniffi.gemstone

interface GemFiatServiceInterface {
    companion object
}
