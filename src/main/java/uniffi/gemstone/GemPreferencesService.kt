/*
 * Wraps a native preferences service that is reached through a Long handle, and exposes its
 * settings getters and setters as Kotlin methods. Every method goes through callWithHandle, which
 * raises a shared call counter, passes a cloned handle to the native function and lowers the
 * arguments through FfiConverter objects. It then lifts the raw result back to a Kotlin value. The
 * counter starts at 1 for the object itself. destroy or close drops that 1, and whichever drop
 * reaches zero, destroy or the last in-flight call, invokes the cleanable so that
 * UniffiCleanAction frees the handle.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemPreferencesService: Disposable, AutoCloseable, GemPreferencesServiceInterface
{

    // Makes destroy drop the creation count at most once, even when destroy and close are both
    // called or race on several threads.
    private val wasDestroyed = AtomicBoolean(false)
    // Holds 1 for the object itself plus 1 per in-flight call. For example, with one call running
    // it is 2. destroy makes it 1, and the call's finally makes it 0 and triggers cleanup. Once it
    // is 0, new calls are rejected.
    private val callCounter = AtomicLong(1L)

    // Native handle owned by this object; 0 only for the NoHandle placeholder.
    val handle: Long

    // Null for the placeholder, so the safe-call clean() invocations do nothing for it.
    val cleanable: UniffiCleaner.Cleanable?

    // Placeholder object without a Rust counterpart; nothing is freed for it.
    constructor(noHandle: NoHandle) {
        // 0 is the sentinel that both uniffiCloneHandle and UniffiCleanAction check before
        // touching native code.
        this.handle = 0L
        this.cleanable = null
    }

    // The store is lowered and handed to the native constructor. The handle it returns goes to the
    // withHandle constructor, which takes ownership and registers cleanup.
    constructor(`store`: GemPreferencesStore) :
        this(UniffiWithHandle,
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_constructor_gempreferencesservice_new(
        FfiConverterTypeGemPreferencesStore.lower(`store`),_status)
            }
        )

    // Registers a UniffiCleanAction that holds only the handle, so cleanup can still run for an
    // instance that was never explicitly destroyed.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    override fun destroy() {
        // Only allow a single call to destroy.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still in flight, the counter stays above zero here, and that call's
                // finally block performs the cleanup instead.
                cleanable?.clean()
            }
        }
    }

    // Delegates to destroy, so closing through AutoCloseable, for example in a use block, follows
    // the same single-release rule.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Rejects calls on a destroyed object and keeps the native object alive for the duration of
    // block. The increment happens before the handle is cloned, so cleanup cannot run between the
    // check and the native call.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                // A count of 0 means the creation reference and all calls are gone, so the native
                // object has been freed or is being freed.
                throw IllegalStateException("${this::class::simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                // Stops the increment from wrapping to a negative value, which would break the
                // zero test used for cleanup.
                throw IllegalStateException("${this::class::simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone from uniffiCloneHandle rather than the raw field.
            // If cloning throws, as it does for NoHandle, the finally block still undoes the
            // increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // Frees the native object behind this handle; it runs only after the counter has
            // reached zero or the cleaner acts.
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gempreferencesservice(handle, status)
            }
        }
    }

    // True once destroy has run, even while an in-flight call still holds the native object alive.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // The native call can fail with an error that the ErrorHandler turns into GemServiceException.
    // On success, the raw count is lifted to UInt.
    @Throws(GemServiceException::class) open override fun incrementLaunchesCount(): `UInt` =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_increment_launches_count(it,
        _status)
    }
        }.let {
            FfiConverterUInt.lift(it)
        }
    

    
    // Uses uniffiRustCall with no error handler, so no GemServiceException is declared. The
    // boolean is lowered and the prompt value lifted.
    override fun notificationPrompt(`isGranted`: `Boolean`): GemNotificationPrompt =
        callWithHandle {
                uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_notification_prompt(it,
        FfiConverterBoolean.lower(`isGranted`),_status)
    }
        }.let {
            FfiConverterTypeGemNotificationPrompt.lift(it)
        }
    

    
    
    // Like the setters below, this returns nothing useful and relies on the ErrorHandler to
    // surface native failures as GemServiceException.
    @Throws(GemServiceException::class)
    override fun setAcceptTermsCompleted() =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_set_accept_terms_completed(it,
        _status)
}
    }

    
    
    // The Appearance value is lowered through its converter before crossing into native code.
    @Throws(GemServiceException::class)
    override fun setAppearance(`appearance`: Appearance) =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_set_appearance(it,
        FfiConverterTypeAppearance.lower(`appearance`),_status)
}
    }

    
    
    @Throws(GemServiceException::class)
    override fun setAuthenticationOffered() =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_set_authentication_offered(it,
        _status)
}
    }

    
    
    // Stores the given Currency; getCurrency reads the stored value back through the matching
    // converter.
    @Throws(GemServiceException::class)
    override fun setCurrency(`currency`: Currency) =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_set_currency(it,
        FfiConverterTypeCurrency.lower(`currency`),_status)
}
    }

    
    
    // Each boolean setter lowers its flag with FfiConverterBoolean before the native call.
    @Throws(GemServiceException::class)
    override fun setDeveloperEnabled(`enabled`: `Boolean`) =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_set_developer_enabled(it,
        FfiConverterBoolean.lower(`enabled`),_status)
}
    }

    
    
    @Throws(GemServiceException::class)
    override fun setHideBalanceEnabled(`enabled`: `Boolean`) =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_set_hide_balance_enabled(it,
        FfiConverterBoolean.lower(`enabled`),_status)
}
    }

    
    // Registers the observer by lowering it to its FFI form. This call has no error handler, so it
    // declares no exception.
    override fun setObserver(`observer`: GemPreferencesObserver) =
        callWithHandle {
                uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_set_observer(it,
        FfiConverterTypeGemPreferencesObserver.lower(`observer`),_status)
}
    }

    
    
    @Throws(GemServiceException::class)
    override fun setPerpetualEnabled(`enabled`: `Boolean`) =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_set_perpetual_enabled(it,
        FfiConverterBoolean.lower(`enabled`),_status)
}
    }

    
    
    @Throws(GemServiceException::class)
    override fun setPushNotificationsEnabled(`enabled`: `Boolean`) =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_set_push_notifications_enabled(it,
        FfiConverterBoolean.lower(`enabled`),_status)
}
    }

    
    
    // Takes no argument; only the handle and status cross the boundary.
    @Throws(GemServiceException::class)
    override fun setRateApplicationShown() =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_set_rate_application_shown(it,
        _status)
}
    }

    
    
    // A null localeCurrency is still passed, encoded by the optional-string converter. The native
    // side returns a Currency that is lifted after the call completes.
    @Throws(GemServiceException::class)
    override fun setupCurrency(`localeCurrency`: kotlin.String?): Currency =
        callWithHandle {
                uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_setup_currency(it,
        FfiConverterOptionalString.lower(`localeCurrency`),_status)
    }
        }.let {
            FfiConverterTypeCurrency.lift(it)
        }
    

    
    // Both flags are lowered in declaration order, isAvailable first, and the native boolean
    // answer is lifted.
    override fun shouldOfferAuthentication(`isAvailable`: `Boolean`, `isEnabled`: `Boolean`): `Boolean` =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_should_offer_authentication(it,
        FfiConverterBoolean.lower(`isAvailable`),
        FfiConverterBoolean.lower(`isEnabled`),_status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }

    
    // Takes no input beyond the handle and returns the native decision as a Kotlin Boolean.
    override fun shouldRequestReview(): `Boolean` =
        callWithHandle {
                uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_should_request_review(it,
        _status)
}
    }.let {
            FfiConverterBoolean.lift(it)
        }
    

    
    // Lifting happens outside callWithHandle, after the counter has already been decremented; only
    // the raw value crosses back.
    override fun getAppearance(): Appearance {
            return FfiConverterTypeAppearance.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_get_appearance(it,  _status)
}
    })
    }
    

    
    override fun getCurrency(): Currency {
            return FfiConverterTypeCurrency.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_get_currency(it,  _status)
}
    })
    }
    

    
    override fun `isAcceptTermsCompleted`(): `Boolean` {
            return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_is_accept_terms_completed(it,  _status)
}
    })
    }
    

    
    // Same pattern as the other getters: callWithHandle for the raw value, then
    // FfiConverterBoolean.lift.
    override fun `isDeveloperEnabled`(): `Boolean` {
            return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_is_developer_enabled(it,  _status)
}
    })
    }
    

    
    override fun `isHideBalanceEnabled`(): `Boolean` {
            return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_is_hide_balance_enabled(it,  _status)
}
    })
    }
    

    
    override fun `isPerpetualEnabled`(): `Boolean` {
            return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_is_perpetual_enabled(it,  _status)
}
    })
    }
    

    
    // Reads the flag written by setPushNotificationsEnabled through the same native service.
    override fun `isPushNotificationsEnabled`(): `Boolean` {
            return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempreferencesservice_is_push_notifications_enabled(it,  _status)
}
    })
    }
    

    

    
    // The local Rust `Arc<Self>` corresponding to this Kotlin object.
    // This contains a new clone of our pointer, and so prevents the
    // underlying Rust struct from being destroyed while we're still holding
    // a reference to it.
    fun uniffiCloneHandle(): Long {
        // The placeholder has no native object to clone, so the call fails instead of passing 0 to
        // native code.
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gempreferencesservice(this.handle, status)
        }
    }

    

    public companion object
}
