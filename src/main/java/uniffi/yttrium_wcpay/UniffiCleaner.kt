/*
 * Adapts JNA's Cleaner to the UniffiCleaner interface: create() gives a wrapper whose register
 * ties a cleanup Runnable to an object and returns a Cleanable that can run it early. Disposable
 * marks objects that hold a handle, and its companion destroys each Disposable among its
 * arguments, one level into lists, map values and other iterables.
 */
package uniffi.yttrium_wcpay

import com.sun.jna.internal.Cleaner

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}

// The Cleaner for objects of this library. The platform here is Android, so JNA's cleaner is used.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    UniffiJnaCleaner()

private class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

private class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    /**
     * Delegates to JNA, which runs the registered task; LoggerImpl calls this once its call
     * counter drops to zero.
     */
    override fun clean() = cleanable.clean()
}

/**
 * Objects holding a native handle; destroy() releases it.
 */
public interface Disposable {
    public fun destroy()
    public companion object {
        // Only one level is searched, so a list of lists destroys nothing; arguments that are
        // neither Disposable nor collections, such as null or strings, are skipped.
        public fun destroy(vararg args: Any?) {
            for (arg in args) {
                when (arg) {
                    is Disposable -> arg.destroy()
                    is ArrayList<*> -> {
                        for (idx in arg.indices) {
                            val element = arg[idx]
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Map<*, *> -> {
                        // Only the map's values are checked; Disposable keys are left alone.
                        for (element in arg.values) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Iterable<*> -> {
                        for (element in arg) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                }
            }
        }
    }
}
