/*
 * Declares no members; GemScanService implements it, and the empty companion object allows
 * static-style extensions.
 */
package uniffi.gemstone

interface GemScanServiceInterface {
    companion object
}
