/*
 * Represents a native table of seven nullable entries for JNA: uniffiFree and uniffiClone, then
 * saveMessages, saveMessage, failPendingMessages, updateTyping and clearTyping. Every entry
 * defaults to null, so an instance built with no arguments describes an empty table. UniffiByValue
 * shares the layout but is passed to native code by value rather than by pointer, and
 * uniffiSetValue copies all seven entries from another table.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * The order fixes each entry's native position: saveMessages is third, after the two leading
 * entries, and clearTyping is seventh and last.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "saveMessages", "saveMessage", "failPendingMessages", "updateTyping", "clearTyping")
internal open class UniffiVTableCallbackInterfaceGemSupportStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var saveMessages: UniffiCallbackInterfaceGemSupportStoreMethod0? = null,
    @JvmField var saveMessage: UniffiCallbackInterfaceGemSupportStoreMethod1? = null,
    @JvmField var failPendingMessages: UniffiCallbackInterfaceGemSupportStoreMethod2? = null,
    @JvmField var updateTyping: UniffiCallbackInterfaceGemSupportStoreMethod3? = null,
    @JvmField var clearTyping: UniffiCallbackInterfaceGemSupportStoreMethod4? = null,
) : Structure() {
    /**
     * Adding Structure.ByValue tells JNA to copy the whole struct into a call or return, not pass
     * its address.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        saveMessages: UniffiCallbackInterfaceGemSupportStoreMethod0? = null,
        saveMessage: UniffiCallbackInterfaceGemSupportStoreMethod1? = null,
        failPendingMessages: UniffiCallbackInterfaceGemSupportStoreMethod2? = null,
        updateTyping: UniffiCallbackInterfaceGemSupportStoreMethod3? = null,
        clearTyping: UniffiCallbackInterfaceGemSupportStoreMethod4? = null,
    ) : UniffiVTableCallbackInterfaceGemSupportStore(uniffiFree, uniffiClone, saveMessages, saveMessage, failPendingMessages, updateTyping, clearTyping, ), Structure.ByValue

   /**
    * Copies all seven entries, so this table fully mirrors other; native memory follows after
    * JNA's next write.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemSupportStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        saveMessages = other.saveMessages
        saveMessage = other.saveMessage
        failPendingMessages = other.failPendingMessages
        updateTyping = other.updateTyping
        clearTyping = other.clearTyping
    }

}
