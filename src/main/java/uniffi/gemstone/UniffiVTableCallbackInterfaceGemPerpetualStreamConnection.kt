/*
 * Describes a three-slot native table for a stream-connection callback: uniffiFree, uniffiClone
 * and send, in the memory order the annotation fixes. uniffiSetValue overwrites all three slots
 * from another table, and UniffiByValue marks the same layout for passing by value.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// A JNA Structure that holds the vtable of a callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "send")
internal open class UniffiVTableCallbackInterfaceGemPerpetualStreamConnection(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
    @JvmField internal var `send`: UniffiCallbackInterfaceGemPerpetualStreamConnectionMethod0? = null, 
): Structure() {
    /**
     * Replaces all three slots with other's references. Native memory sees them only after JNA
     * writes the structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemPerpetualStreamConnection) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `send` = other.`send`
    }
    
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
        `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
        `send`: UniffiCallbackInterfaceGemPerpetualStreamConnectionMethod0? = null, 
    ): UniffiVTableCallbackInterfaceGemPerpetualStreamConnection(`uniffiFree`, `uniffiClone`, `send`), Structure.ByValue
}
