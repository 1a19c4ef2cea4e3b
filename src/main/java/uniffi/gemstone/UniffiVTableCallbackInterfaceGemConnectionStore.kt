/*
 * Defines a JNA structure mirroring a native table of seven callback slots for a connection store:
 * the free and clone entries, then five connection and session operations. The constructor fills
 * the slots directly, uniffiSetValue copies them from another table, and UniffiByValue supplies
 * the by-value variant.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * These seven names fix the slot sequence JNA uses for memory layout; a mismatch with the native
 * struct would make native code call the wrong slot.
 */
@Structure.FieldOrder(
    "uniffiFree",
    "uniffiClone",
    "getConnection",
    "getSessions",
    "addConnection",
    "updateSession",
    "deleteSessions"
)
internal open class UniffiVTableCallbackInterfaceGemConnectionStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var getConnection: UniffiCallbackInterfaceGemConnectionStoreMethod0? = null,
    @JvmField var getSessions: UniffiCallbackInterfaceGemConnectionStoreMethod1? = null,
    @JvmField var addConnection: UniffiCallbackInterfaceGemConnectionStoreMethod2? = null,
    @JvmField var updateSession: UniffiCallbackInterfaceGemConnectionStoreMethod3? = null,
    @JvmField var deleteSessions: UniffiCallbackInterfaceGemConnectionStoreMethod4? = null,
) : Structure() {
    /**
     * Assigns each of the seven fields from other in turn; only references are copied, so both
     * tables then share the same callback objects.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemConnectionStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getConnection = other.getConnection
        getSessions = other.getSessions
        addConnection = other.addConnection
        updateSession = other.updateSession
        deleteSessions = other.deleteSessions
    }

    /**
     * Adds Structure.ByValue so JNA copies the struct's contents into native calls instead of
     * passing its address.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getConnection: UniffiCallbackInterfaceGemConnectionStoreMethod0? = null,
        getSessions: UniffiCallbackInterfaceGemConnectionStoreMethod1? = null,
        addConnection: UniffiCallbackInterfaceGemConnectionStoreMethod2? = null,
        updateSession: UniffiCallbackInterfaceGemConnectionStoreMethod3? = null,
        deleteSessions: UniffiCallbackInterfaceGemConnectionStoreMethod4? = null,
    ) : UniffiVTableCallbackInterfaceGemConnectionStore(
        uniffiFree = uniffiFree,
        uniffiClone = uniffiClone,
        getConnection = getConnection,
        getSessions = getSessions,
        addConnection = addConnection,
        updateSession = updateSession,
        deleteSessions = deleteSessions,
    ), Structure.ByValue
}
