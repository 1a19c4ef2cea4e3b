/*
 * Lays out, for JNA, the native table of function pointers that Rust calls on a signer callback
 * interface. The housekeeping slots uniffiFree and uniffiClone come first, then signMessage and
 * signTransaction. FieldOrder fixes this order, and it must match the native struct.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// A JNA Structure that holds the vtable of a callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "signMessage", "signTransaction")
internal open class UniffiVTableCallbackInterfaceBrireRiaConnectSigner(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
    @JvmField internal var `signMessage`: UniffiCallbackInterfaceBrireRiaConnectSignerMethod0? = null, 
    @JvmField internal var `signTransaction`: UniffiCallbackInterfaceBrireRiaConnectSignerMethod1? = null, 
): Structure() {
    /**
     * Copies every slot from other into this struct in place; a slot added to the class but not
     * copied here would stay null.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceBrireRiaConnectSigner) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `signMessage` = other.`signMessage`
        `signTransaction` = other.`signTransaction`
    }
    
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
        `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
        `signMessage`: UniffiCallbackInterfaceBrireRiaConnectSignerMethod0? = null, 
        `signTransaction`: UniffiCallbackInterfaceBrireRiaConnectSignerMethod1? = null, 
    ): UniffiVTableCallbackInterfaceBrireRiaConnectSigner(`uniffiFree`, `uniffiClone`, `signMessage`, `signTransaction`), Structure.ByValue
}
