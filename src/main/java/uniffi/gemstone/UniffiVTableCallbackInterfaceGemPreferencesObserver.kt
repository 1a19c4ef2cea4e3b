/*
 * Builds the native table for a preferences-observer callback with three slots, free, clone and
 * onPreferencesChanged, in the annotated order. A table is filled from constructor arguments or by
 * copying another table through uniffiSetValue.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// A JNA Structure that holds the vtable of a callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onPreferencesChanged")
internal open class UniffiVTableCallbackInterfaceGemPreferencesObserver(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
    @JvmField internal var `onPreferencesChanged`: UniffiCallbackInterfaceGemPreferencesObserverMethod0? = null, 
): Structure() {
    /**
     * Makes a shallow copy: this instance ends up sharing other's callback objects, and other is
     * left unchanged.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemPreferencesObserver) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `onPreferencesChanged` = other.`onPreferencesChanged`
    }
    
    /**
     * Passes all three arguments through to the parent unchanged and in slot order.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
        `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
        `onPreferencesChanged`: UniffiCallbackInterfaceGemPreferencesObserverMethod0? = null, 
    ): UniffiVTableCallbackInterfaceGemPreferencesObserver(`uniffiFree`, `uniffiClone`, `onPreferencesChanged`), Structure.ByValue
}
