/*
 * Describes a JNA structure with seven nullable slots, two lifecycle entries then five file-store
 * operations, whose order in the field list fixes each slot's native offset.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * Fields named exists, path and remove are plain slots here; JNA matches them to this list purely
 * by name, so the strings must stay in sync with the properties.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "saveFile", "saveNamedFile", "exists", "path", "remove")
internal open class UniffiVTableCallbackInterfaceGemFileStore(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var saveFile: UniffiCallbackInterfaceGemFileStoreMethod0? = null,
    @JvmField internal var saveNamedFile: UniffiCallbackInterfaceGemFileStoreMethod1? = null,
    @JvmField internal var exists: UniffiCallbackInterfaceGemFileStoreMethod2? = null,
    @JvmField internal var path: UniffiCallbackInterfaceGemFileStoreMethod3? = null,
    @JvmField internal var remove: UniffiCallbackInterfaceGemFileStoreMethod4? = null,
) : Structure() {
    /**
     * Copies references field by field; the objects themselves are shared, so both tables then
     * point at the same objects.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemFileStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        saveFile = other.saveFile
        saveNamedFile = other.saveNamedFile
        exists = other.exists
        path = other.path
        remove = other.remove
    }

    /**
     * Identical fields to the parent, plus Structure.ByValue, so JNA copies all seven slots into a
     * by-value argument or return instead of passing an address.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        saveFile: UniffiCallbackInterfaceGemFileStoreMethod0? = null,
        saveNamedFile: UniffiCallbackInterfaceGemFileStoreMethod1? = null,
        exists: UniffiCallbackInterfaceGemFileStoreMethod2? = null,
        path: UniffiCallbackInterfaceGemFileStoreMethod3? = null,
        remove: UniffiCallbackInterfaceGemFileStoreMethod4? = null,
    ): UniffiVTableCallbackInterfaceGemFileStore(uniffiFree,uniffiClone,saveFile,saveNamedFile,exists,path,remove,
        ), Structure.ByValue
}
