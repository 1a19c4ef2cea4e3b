/*
 * Lets callers register a cleanup task against an object and get back a Cleanable whose clean
 * method can also be called directly.
 */
package uniffi.gemstone

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}
