/*
 * Adapts a JNA Cleaner.Cleanable to UniffiCleaner.Cleanable, and clean() simply forwards to it.
 */
package uniffi.gemstone

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
