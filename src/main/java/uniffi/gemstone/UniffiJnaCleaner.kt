/*
 * Implements UniffiCleaner on the Cleaner from Cleaner.getCleaner(). register passes value and
 * task to it and wraps the handle it returns.
 */
package uniffi.gemstone

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()
    
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
      UniffiJnaCleanable(
        cleaner.register(value, cleanUpTask)
      )
}
