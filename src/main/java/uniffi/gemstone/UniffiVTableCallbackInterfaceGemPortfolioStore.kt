/*
 * Holds a three-slot native table for a portfolio-store callback: the free and clone slots, then
 * getPortfolioAssets. A slot left at its null default becomes an empty entry in the table.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// A JNA Structure that holds the vtable of a callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getPortfolioAssets")
internal open class UniffiVTableCallbackInterfaceGemPortfolioStore(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
    @JvmField internal var `getPortfolioAssets`: UniffiCallbackInterfaceGemPortfolioStoreMethod0? = null, 
): Structure() {
    /**
     * Copies each slot reference from other, including nulls, so this table ends up matching
     * other.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemPortfolioStore) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `getPortfolioAssets` = other.`getPortfolioAssets`
    }
    
    /**
     * Has the same fields, but Structure.ByValue tells JNA to copy the whole table into a call's
     * arguments instead of passing its address.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
        `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
        `getPortfolioAssets`: UniffiCallbackInterfaceGemPortfolioStoreMethod0? = null, 
    ): UniffiVTableCallbackInterfaceGemPortfolioStore(`uniffiFree`, `uniffiClone`, `getPortfolioAssets`), Structure.ByValue
}
