/*
 * Describes, as a JNA structure, a table of six nullable callback slots through which native code
 * reaches a keystore-password implementation: two lifecycle slots first, then one per interface
 * method. A table is built with its slots filled or empty, can be handed over by value through the
 * nested subclass, and can be refreshed from another table with uniffiSetValue.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * JNA lays the fields out in memory in exactly this order, so the list must match the native
 * table; reordering or renaming an entry shifts every later slot.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getPassword", "getWalletPassword", "deleteWalletPassword", "authentication")
internal open class UniffiVTableCallbackInterfaceGemKeystorePassword(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var getPassword: UniffiCallbackInterfaceGemKeystorePasswordMethod0? = null,
    @JvmField internal var getWalletPassword: UniffiCallbackInterfaceGemKeystorePasswordMethod1? = null,
    @JvmField internal var deleteWalletPassword: UniffiCallbackInterfaceGemKeystorePasswordMethod2? = null,
    @JvmField internal var authentication: UniffiCallbackInterfaceGemKeystorePasswordMethod3? = null,
) : Structure() {
    /**
     * Same fields, but marked Structure.ByValue so JNA copies the whole table into a call instead
     * of passing a pointer to it.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getPassword: UniffiCallbackInterfaceGemKeystorePasswordMethod0? = null,
        getWalletPassword: UniffiCallbackInterfaceGemKeystorePasswordMethod1? = null,
        deleteWalletPassword: UniffiCallbackInterfaceGemKeystorePasswordMethod2? = null,
        authentication: UniffiCallbackInterfaceGemKeystorePasswordMethod3? = null,
    ) : UniffiVTableCallbackInterfaceGemKeystorePassword(uniffiFree, uniffiClone, getPassword, getWalletPassword, deleteWalletPassword, authentication), Structure.ByValue

    /**
     * Copies the six slot references from other into this instance one by one; nothing here writes
     * them to native memory itself.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemKeystorePassword) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getPassword = other.getPassword
        getWalletPassword = other.getWalletPassword
        deleteWalletPassword = other.deleteWalletPassword
        authentication = other.authentication
    }

}
