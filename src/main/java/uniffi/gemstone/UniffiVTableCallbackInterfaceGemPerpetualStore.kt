/*
 * Lays out, for native code, a table of eleven function references for a perpetual-store callback
 * interface: the two lifecycle slots uniffiFree and uniffiClone, then nine method slots from
 * getPerpetuals to updatePrices. JNA takes the memory order of the slots from the field order
 * annotation, which here matches the constructor order. Every slot starts out null and is filled
 * either through the constructor or by copying another table in uniffiSetValue. UniffiByValue has
 * the same layout, marked so that JNA passes it by value.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// A JNA Structure that holds the vtable of a callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getPerpetuals", "savePerpetuals", "setPinned", "clearPerpetuals", "getPositions", "getPositionIds", "updatePositions", "updateMarket", "updatePrices")
internal open class UniffiVTableCallbackInterfaceGemPerpetualStore(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
    @JvmField internal var `getPerpetuals`: UniffiCallbackInterfaceGemPerpetualStoreMethod0? = null, 
    @JvmField internal var `savePerpetuals`: UniffiCallbackInterfaceGemPerpetualStoreMethod1? = null, 
    @JvmField internal var `setPinned`: UniffiCallbackInterfaceGemPerpetualStoreMethod2? = null, 
    @JvmField internal var `clearPerpetuals`: UniffiCallbackInterfaceGemPerpetualStoreMethod3? = null, 
    @JvmField internal var `getPositions`: UniffiCallbackInterfaceGemPerpetualStoreMethod4? = null, 
    @JvmField internal var `getPositionIds`: UniffiCallbackInterfaceGemPerpetualStoreMethod5? = null, 
    @JvmField internal var `updatePositions`: UniffiCallbackInterfaceGemPerpetualStoreMethod6? = null, 
    @JvmField internal var `updateMarket`: UniffiCallbackInterfaceGemPerpetualStoreMethod7? = null, 
    @JvmField internal var `updatePrices`: UniffiCallbackInterfaceGemPerpetualStoreMethod8? = null, 
): Structure() {
    /**
     * Copies all eleven slots from other into this instance as references, so both tables share
     * the same callback objects. It only sets Java fields; JNA moves them into native memory the
     * next time it writes the structure. A slot added to the field order must also be copied here,
     * or it keeps its old value.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemPerpetualStore) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `getPerpetuals` = other.`getPerpetuals`
        `savePerpetuals` = other.`savePerpetuals`
        `setPinned` = other.`setPinned`
        `clearPerpetuals` = other.`clearPerpetuals`
        `getPositions` = other.`getPositions`
        `getPositionIds` = other.`getPositionIds`
        `updatePositions` = other.`updatePositions`
        `updateMarket` = other.`updateMarket`
        `updatePrices` = other.`updatePrices`
    }
    
    /**
     * Structure.ByValue makes JNA pass this layout inline rather than as a pointer. The arguments
     * are forwarded by position, so their order must match the parent constructor.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
        `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
        `getPerpetuals`: UniffiCallbackInterfaceGemPerpetualStoreMethod0? = null, 
        `savePerpetuals`: UniffiCallbackInterfaceGemPerpetualStoreMethod1? = null, 
        `setPinned`: UniffiCallbackInterfaceGemPerpetualStoreMethod2? = null, 
        `clearPerpetuals`: UniffiCallbackInterfaceGemPerpetualStoreMethod3? = null, 
        `getPositions`: UniffiCallbackInterfaceGemPerpetualStoreMethod4? = null, 
        `getPositionIds`: UniffiCallbackInterfaceGemPerpetualStoreMethod5? = null, 
        `updatePositions`: UniffiCallbackInterfaceGemPerpetualStoreMethod6? = null, 
        `updateMarket`: UniffiCallbackInterfaceGemPerpetualStoreMethod7? = null, 
        `updatePrices`: UniffiCallbackInterfaceGemPerpetualStoreMethod8? = null, 
    ): UniffiVTableCallbackInterfaceGemPerpetualStore(`uniffiFree`, `uniffiClone`, `getPerpetuals`, `savePerpetuals`, `setPinned`, `clearPerpetuals`, `getPositions`, `getPositionIds`, `updatePositions`, `updateMarket`, `updatePrices`), Structure.ByValue
}
