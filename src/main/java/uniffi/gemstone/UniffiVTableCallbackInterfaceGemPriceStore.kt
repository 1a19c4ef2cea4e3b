/*
 * Describes, as a JNA structure, nine callback slots whose native layout follows the FieldOrder
 * list: the free and clone hooks first, then the seven price-store methods. Callers fill the
 * fields through the constructor or by copying another table with uniffiSetValue. JNA writes these
 * Java fields into native memory when the structure is passed to native code. UniffiByValue is the
 * form for native calls that take the table by value instead of by pointer.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// Table of callback function pointers handed to native code for the GemPriceStore interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getPrices", "getRate", "getRates", "saveRatesAndPrices", "savePrices", "convertPrices", "saveMarket")
internal open class UniffiVTableCallbackInterfaceGemPriceStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var getPrices: UniffiCallbackInterfaceGemPriceStoreMethod0? = null,
    @JvmField var getRate: UniffiCallbackInterfaceGemPriceStoreMethod1? = null,
    @JvmField var getRates: UniffiCallbackInterfaceGemPriceStoreMethod2? = null,
    @JvmField var saveRatesAndPrices: UniffiCallbackInterfaceGemPriceStoreMethod3? = null,
    @JvmField var savePrices: UniffiCallbackInterfaceGemPriceStoreMethod4? = null,
    @JvmField var convertPrices: UniffiCallbackInterfaceGemPriceStoreMethod5? = null,
    @JvmField var saveMarket: UniffiCallbackInterfaceGemPriceStoreMethod6? = null,
): Structure() {
    /**
     * Holds the same fields in the same order. The Structure.ByValue marker makes JNA copy the
     * whole table into the call rather than passing its address.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getPrices: UniffiCallbackInterfaceGemPriceStoreMethod0? = null,
        getRate: UniffiCallbackInterfaceGemPriceStoreMethod1? = null,
        getRates: UniffiCallbackInterfaceGemPriceStoreMethod2? = null,
        saveRatesAndPrices: UniffiCallbackInterfaceGemPriceStoreMethod3? = null,
        savePrices: UniffiCallbackInterfaceGemPriceStoreMethod4? = null,
        convertPrices: UniffiCallbackInterfaceGemPriceStoreMethod5? = null,
        saveMarket: UniffiCallbackInterfaceGemPriceStoreMethod6? = null,
    ): UniffiVTableCallbackInterfaceGemPriceStore(
        uniffiFree,
        uniffiClone,
        getPrices,
        getRate,
        getRates,
        saveRatesAndPrices,
        savePrices,
        convertPrices,
        saveMarket,
    ), Structure.ByValue

    /**
     * Copies all nine slot references from other, so this instance, for example a by-value copy,
     * points at the same callbacks. A null slot in other becomes null here too.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemPriceStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getPrices = other.getPrices
        getRate = other.getRate
        getRates = other.getRates
        saveRatesAndPrices = other.saveRatesAndPrices
        savePrices = other.savePrices
        convertPrices = other.convertPrices
        saveMarket = other.saveMarket
    }

}
