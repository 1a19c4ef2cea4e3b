/*
 * Lays out the node-store callback table for JNA: free and clone slots first, then getNodes,
 * addNode and deleteNode, with every slot null until filled.
 */
package uniffi.gemstone

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "getNodes", "addNode", "deleteNode")
internal open class UniffiVTableCallbackInterfaceGemNodeStore(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var getNodes: UniffiCallbackInterfaceGemNodeStoreMethod0? = null,
    @JvmField internal var addNode: UniffiCallbackInterfaceGemNodeStoreMethod1? = null,
    @JvmField internal var deleteNode: UniffiCallbackInterfaceGemNodeStoreMethod2? = null,
) : Structure() {
    /**
     * By-value variant with the same five slots, for calls that take the table itself rather than
     * a pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getNodes: UniffiCallbackInterfaceGemNodeStoreMethod0? = null,
        addNode: UniffiCallbackInterfaceGemNodeStoreMethod1? = null,
        deleteNode: UniffiCallbackInterfaceGemNodeStoreMethod2? = null,
    ) : UniffiVTableCallbackInterfaceGemNodeStore(uniffiFree, uniffiClone, getNodes, addNode, deleteNode), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemNodeStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getNodes = other.getNodes
        addNode = other.addNode
        deleteNode = other.deleteNode
    }

}
