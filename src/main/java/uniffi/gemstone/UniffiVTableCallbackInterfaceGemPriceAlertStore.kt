/*
 * Holds the native table for a price-alert-store callback with four slots, free, clone,
 * getPriceAlerts and updatePriceAlerts, laid out in the annotated order. A table can be built from
 * constructor arguments or made to match another through uniffiSetValue.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// A JNA Structure that holds the vtable of a callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getPriceAlerts", "updatePriceAlerts")
internal open class UniffiVTableCallbackInterfaceGemPriceAlertStore(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
    @JvmField internal var `getPriceAlerts`: UniffiCallbackInterfaceGemPriceAlertStoreMethod0? = null, 
    @JvmField internal var `updatePriceAlerts`: UniffiCallbackInterfaceGemPriceAlertStoreMethod1? = null, 
): Structure() {
    /**
     * Copies the four slot references from other. The assignments are independent, so their order
     * does not matter, but native memory keeps the old values until JNA writes the structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemPriceAlertStore) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `getPriceAlerts` = other.`getPriceAlerts`
        `updatePriceAlerts` = other.`updatePriceAlerts`
    }
    
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
        `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
        `getPriceAlerts`: UniffiCallbackInterfaceGemPriceAlertStoreMethod0? = null, 
        `updatePriceAlerts`: UniffiCallbackInterfaceGemPriceAlertStoreMethod1? = null, 
    ): UniffiVTableCallbackInterfaceGemPriceAlertStore(`uniffiFree`, `uniffiClone`, `getPriceAlerts`, `updatePriceAlerts`), Structure.ByValue
}
