/*
 * Models, as a JNA Structure, a native table of five nullable entries: uniffiFree, uniffiClone,
 * latency, isConnected and send, each null until set. The base class is passed to native code by
 * reference, UniffiByValue passes the same layout by value, and uniffiSetValue overwrites this
 * table's entries with another's.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * JNA places the fields in native memory in exactly this order, so the list must match the native
 * table's layout and spell each field name as declared.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "latency", "isConnected", "send")
internal open class UniffiVTableCallbackInterfaceGemStreamConnection(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var latency: UniffiCallbackInterfaceGemStreamConnectionMethod0? = null,
    @JvmField var isConnected: UniffiCallbackInterfaceGemStreamConnectionMethod1? = null,
    @JvmField var send: UniffiCallbackInterfaceGemStreamConnectionMethod2? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        latency: UniffiCallbackInterfaceGemStreamConnectionMethod0? = null,
        isConnected: UniffiCallbackInterfaceGemStreamConnectionMethod1? = null,
        send: UniffiCallbackInterfaceGemStreamConnectionMethod2? = null,
    ) : UniffiVTableCallbackInterfaceGemStreamConnection(uniffiFree, uniffiClone, latency, isConnected, send, ), Structure.ByValue

   /**
    * Only the Java fields change here; JNA copies them to native memory on the next write,
    * including the automatic write before a native call.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemStreamConnection) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        latency = other.latency
        isConnected = other.isConnected
        send = other.send
    }

}
