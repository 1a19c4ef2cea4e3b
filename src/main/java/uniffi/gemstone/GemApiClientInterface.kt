/*
 * Interface implemented by GemApiClient; it declares no members, only an empty companion object.
 */
package uniffi.gemstone

interface GemApiClientInterface {

    companion object
}
