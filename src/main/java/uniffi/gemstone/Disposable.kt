/*
 * Defines an object with an explicit destroy call, plus a helper that destroys any number of
 * objects or their collection elements. The helper checks each argument's type in turn and
 * destroys only what is Disposable.
 */
package uniffi.gemstone

public interface Disposable {
    public fun destroy()
    public companion object {
        // Null or non-Disposable arguments are skipped, and nested collections are not searched,
        // so a list inside a list is left alone.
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
