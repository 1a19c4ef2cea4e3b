/*
 * Declares no members; GemSearchService implements it, with an empty companion for extensions.
 */
package uniffi.gemstone

interface GemSearchServiceInterface {
    companion object
}
