/*
 * Lays out for JNA a table of three nullable callbacks, uniffiFree, uniffiClone and request, in
 * that native order. Every slot defaults to null, so a table built with defaults holds null
 * entries until they are assigned. UniffiByValue passes the table by value.
 */
package uniffi.gemstone

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "request")
internal open class UniffiVTableCallbackInterfaceAlienProvider(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var request: UniffiCallbackInterfaceAlienProviderMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        request: UniffiCallbackInterfaceAlienProviderMethod0? = null,
    ) : UniffiVTableCallbackInterfaceAlienProvider(uniffiFree, uniffiClone, request), Structure.ByValue

    /**
     * Copies all three slot references, so any slot that is null in other also becomes null here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceAlienProvider) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        request = other.request
    }

}
