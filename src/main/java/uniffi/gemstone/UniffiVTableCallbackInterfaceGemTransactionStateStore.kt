/*
 * Defines a JNA Structure holding a native table of nine nullable entries: uniffiFree and
 * uniffiClone, then seven entries for pending transactions, a single transaction, adding, state,
 * hash updates, deletion and updates. All entries start as null, and the constructor takes them in
 * the same order as the native layout. UniffiByValue carries identical fields but makes JNA pass
 * the struct by value, while the base class goes by pointer. uniffiSetValue copies every entry
 * from another table into this one, changing only the Java side until JNA writes the structure.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * This list sets native order: counting from zero, getPendingTransactions sits at index 2 and
 * updateTransaction at index 8, so reordering it moves every entry the native side reads.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getPendingTransactions", "getTransaction", "addTransactions", "getState", "updateTransactionHash", "deleteTransaction", "updateTransaction")
internal open class UniffiVTableCallbackInterfaceGemTransactionStateStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var getPendingTransactions: UniffiCallbackInterfaceGemTransactionStateStoreMethod0? = null,
    @JvmField var getTransaction: UniffiCallbackInterfaceGemTransactionStateStoreMethod1? = null,
    @JvmField var addTransactions: UniffiCallbackInterfaceGemTransactionStateStoreMethod2? = null,
    @JvmField var getState: UniffiCallbackInterfaceGemTransactionStateStoreMethod3? = null,
    @JvmField var updateTransactionHash: UniffiCallbackInterfaceGemTransactionStateStoreMethod4? = null,
    @JvmField var deleteTransaction: UniffiCallbackInterfaceGemTransactionStateStoreMethod5? = null,
    @JvmField var updateTransaction: UniffiCallbackInterfaceGemTransactionStateStoreMethod6? = null,
) : Structure() {
    /**
     * Forwards all nine arguments positionally to the base constructor; swapping two of them would
     * store an entry in the wrong slot.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getPendingTransactions: UniffiCallbackInterfaceGemTransactionStateStoreMethod0? = null,
        getTransaction: UniffiCallbackInterfaceGemTransactionStateStoreMethod1? = null,
        addTransactions: UniffiCallbackInterfaceGemTransactionStateStoreMethod2? = null,
        getState: UniffiCallbackInterfaceGemTransactionStateStoreMethod3? = null,
        updateTransactionHash: UniffiCallbackInterfaceGemTransactionStateStoreMethod4? = null,
        deleteTransaction: UniffiCallbackInterfaceGemTransactionStateStoreMethod5? = null,
        updateTransaction: UniffiCallbackInterfaceGemTransactionStateStoreMethod6? = null,
    ) : UniffiVTableCallbackInterfaceGemTransactionStateStore(uniffiFree, uniffiClone, getPendingTransactions, getTransaction, addTransactions, getState, updateTransactionHash, deleteTransaction, updateTransaction, ), Structure.ByValue

   /**
    * Each of the nine entries is copied, nulls included, so a null in other clears the matching
    * entry here.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemTransactionStateStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getPendingTransactions = other.getPendingTransactions
        getTransaction = other.getTransaction
        addTransactions = other.addTransactions
        getState = other.getState
        updateTransactionHash = other.updateTransactionHash
        deleteTransaction = other.deleteTransaction
        updateTransaction = other.updateTransaction
    }

}
