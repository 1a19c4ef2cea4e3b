/*
 * Empty interface implemented by GemSimulationService, holding only a companion object.
 */
package uniffi.gemstone

interface GemSimulationServiceInterface {
    companion object
}
