/*
 * Wraps one native wallet-service object, reached through a Long handle, behind the
 * BrireRiaServiceInterface methods. Each method lowers its Kotlin arguments with FfiConverter
 * objects, calls a UniffiLib function with a cloned handle inside callWithHandle, and lifts the
 * result back into Kotlin types. Lifetime rests on callCounter: it starts at 1 for the owner, each
 * running call adds one and removes it when done, and destroy removes the owner's one. Whichever
 * decrement reaches zero runs the cleanable, whose UniffiCleanAction frees the native object.
 * Synchronous methods return directly, while suspend methods start a native future and hand it to
 * uniffiRustCallAsync.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Every instance holds one native handle for its whole life. A handle of 0 marks an object with no
 * native side behind it.
 */
@OptIn(kotlin.ExperimentalStdlibApi::class)
open class BrireRiaService : Disposable, AutoCloseable, BrireRiaServiceInterface
{

    /**
     * @suppress
     *
     * This constructor can be used to instantiate a fake object.
     */
    constructor(noHandle: NoHandle) {
        // A zero handle makes uniffiCloneHandle throw and UniffiCleanAction skip freeing. A null
        // cleanable means destroy and callWithHandle free nothing for this object.
        this.handle = 0
        this.cleanable = null
    }

    // Adopts an existing native handle and registers a UniffiCleanAction for it; the returned
    // cleanable is what runs once the call counter drops to zero.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures the handle value itself, not this object, so it can free the
        // native object without referring back to the wrapper.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Lowers the ten collaborators in argument order and passes them to the native constructor.
    // The new handle it returns goes through the UniffiWithHandle constructor, so objects built
    // this way always get a cleanable.
    constructor(keystore: GemKeystore, password: GemKeystorePassword, store: BrireRiaStore, session: BrireRiaSessionService, appPreferences: GemPreferencesService, files: GemFileStore, preferences: BrireRiaPreferencesService, explorer: GemExplorerService, names: GemNameService, avatar: GemAvatarService) :
        this(UniffiWithHandle,
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_constructor_gemwalletservice_new(
                FfiConverterTypeGemKeystore.lower(keystore),FfiConverterTypeGemKeystorePassword.lower(password),FfiConverterTypeBrireRiaStore.lower(store),FfiConverterTypeBrireRiaSessionService.lower(session),FfiConverterTypeGemPreferencesService.lower(appPreferences),FfiConverterTypeGemFileStore.lower(files),FfiConverterTypeBrireRiaPreferencesService.lower(preferences),FfiConverterTypeGemExplorerService.lower(explorer),FfiConverterTypeGemNameService.lower(names),FfiConverterTypeGemAvatarService.lower(avatar),
                _status)
}
        )

    /**
     * @suppress
     */
    val handle: Long
    // Null only for NoHandle objects. clean() is reached at most once from this class, because the
    // counter can reach zero only once: callWithHandle refuses to increment from zero.
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1, the owner's share, and each in-flight call adds one. Example: a call raises it
    // 1→2, destroy lowers it 2→1, and when the call finishes it goes 1→0, so the native object is
    // freed only then.
    private val callCounter = AtomicLong(1)

    // True once destroy has run, even while earlier calls still hold the native object alive
    // through the counter.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // The owner's share is given up here, without waiting for in-flight calls to finish.
    override fun destroy() {
        
        // The compare-and-set lets only the first destroy or close decrement the counter, so
        // repeated calls cannot steal counts held by running calls.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Reaches zero here only if no call is in flight; otherwise the last finishing call
            // frees the object.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Delegates to destroy, which is already idempotent, so closing after an explicit destroy does
    // nothing more.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The current count is re-read on every retry, because another thread may have changed
            // it between the read and the compare-and-set.
            val c = this.callCounter.get()
            // Zero means the native object is freed or being freed, and a new call must not bring
            // the count back up from there.
            if (c == 0L) {
                throw IllegalStateException("$this object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap negative and break the zero test, so
            // this is refused instead.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("$this call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone of the handle, and the clone is made while this
            // call's count is held.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while the block was executing, this decrement is the one that
                // reaches zero, so freeing happens after the call and never during it.
                cleanable?.clean()
            }
        }
    }

    companion object


    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Only the NoHandle constructor stores 0, so this guards the fake objects.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // Each call asks the native side for a new handle to the same object; every callWithHandle
        // makes exactly one.
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemwalletservice(handle, status)
}
    }

    // Synchronous and called through uniffiRustCall without an error handler, so failures are not
    // mapped to GemServiceException.
    override fun avatarList(data: List<NftData>): GemAvatarList {
            return FfiConverterTypeGemAvatarList.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_avatar_list(
        it, FfiConverterSequenceTypeNFTData.lower(data),status)
}
}
            )
    }
    
    // Unlike avatarList, failures pass through GemServiceException.ErrorHandler, so native errors
    // surface as that exception type.
    override fun createWallet(): List<String> {
            return FfiConverterSequenceString.lift(
    callWithHandle {
    uniffiRustCallWithError(GemServiceException.ErrorHandler) { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_create_wallet(
        it, status)
}
}
            )
    }
    
    // The optional converter lets the native side report no current wallet as null instead of an
    // error.
    override fun currentWalletId(): String? {
            return FfiConverterOptionalTypeWalletId.lift(
    callWithHandle {
    uniffiRustCallWithError(GemServiceException.ErrorHandler) { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_current_wallet_id(
        it, status)
}
}
            )
    }
    
    // The async pattern used here: callWithHandle covers only starting the native future, so the
    // counter is released before the await. The poll, complete and free functions must be the
    // rust_buffer kind to match the buffer that FfiConverterTypeGemLocalizedText lifts. A null
    // chain is lowered through the optional converter.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun defaultWalletName(chain: String?): GemLocalizedText {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_default_wallet_name(handle, FfiConverterOptionalTypeChain.lower(chain),) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeGemLocalizedText.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // Same async pattern; the result buffer is lifted into BrireRiaDeletion, and errors map
    // through GemServiceException.ErrorHandler.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun deleteWallet(walletId: String): BrireRiaDeletion {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_delete_wallet(handle, FfiConverterString.lower(walletId),) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeBrireRiaDeletion.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // Same async pattern, lifting a BrireRiaSecret from the completed buffer for the given wallet
    // id.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun exportSecret(walletId: String): BrireRiaSecret {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_export_secret(handle, FfiConverterString.lower(walletId),) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeBrireRiaSecret.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // Synchronous, without an error handler; a null chain is lowered through the optional
    // converter before the native call.
    override fun importScreen(chain: String?): BrireRiaImportScreen {
            return FfiConverterTypeBrireRiaImportScreen.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_import_screen(
        it, FfiConverterOptionalTypeChain.lower(chain),status)
}
}
            )
    }
    
    // The request is lowered once when the future starts, so later changes to the Kotlin request
    // object do not reach the running future.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun importWallet(request: BrireRiaImportRequest): BrireRiaImportResult {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_import_wallet(handle, FfiConverterTypeBrireRiaImportRequest.lower(request),) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeBrireRiaImportResult.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // Uses the u32 poll, complete and free functions because the result is a primitive;
    // rust_buffer variants would not match this future's type.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun migrateToSharedPassword(): kotlin.UInt {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_migrate_to_shared_password(handle, ) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_u32(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_u32(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_u32(future) },
                // lift function
                { FfiConverterUInt.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // Void future functions with a lift of Unit, since no value comes back; only errors are
    // reported.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun removeAvatarImage(walletId: String)  {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_remove_avatar_image(handle, FfiConverterString.lower(walletId),) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // Both strings are lowered in parameter order when the future starts; the result is Unit.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun rename(walletId: String, name: String)  {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_rename(handle, FfiConverterString.lower(walletId),FfiConverterString.lower(name),) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // The image bytes are lowered through FfiConverterByteArray when the future starts.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun setAvatarImage(walletId: String, image: kotlin.ByteArray)  {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_set_avatar_image(handle, FfiConverterString.lower(walletId),FfiConverterByteArray.lower(image),) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // Void future like setAvatarImage, but it passes a URL string instead of raw bytes.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun setAvatarImageUrl(walletId: String, url: String)  {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_set_avatar_image_url(handle, FfiConverterString.lower(walletId),FfiConverterString.lower(url),) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // The only synchronous setter: an expression body returning whatever callWithHandle yields,
    // with null lowered through FfiConverterOptionalString.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override fun setCurrentWalletId(walletId: String?)  =
    
    callWithHandle {
    uniffiRustCallWithError(GemServiceException.ErrorHandler) { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_set_current_wallet_id(
        it, FfiConverterOptionalString.lower(walletId),status)
}
}
    
    
    // The Boolean is lowered with FfiConverterBoolean; the result is Unit and errors map through
    // GemServiceException.ErrorHandler.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun setPinned(walletId: String, pinned: Boolean)  {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_set_pinned(handle, FfiConverterString.lower(walletId),FfiConverterBoolean.lower(pinned),) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // Synchronous, without an error handler; the word list is lowered as one string sequence.
    override fun verifyPhraseSetup(words: List<kotlin.String>): GemVerifyPhraseSetup {
            return FfiConverterTypeGemVerifyPhraseSetup.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_verify_phrase_setup(
        it, FfiConverterSequenceString.lower(words),status)
}
}
            )
    }
    
    // Async buffer future lifting a single Wallet for the given id.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun wallet(walletId: String): Wallet {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_wallet(handle, FfiConverterString.lower(walletId),) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeWallet.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    // Synchronous and without an error handler; the whole Wallet value is lowered and passed in,
    // rather than looked up by id.
    override fun walletDetails(wallet: Wallet): BrireRiaDetails {
            return FfiConverterTypeBrireRiaDetails.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_wallet_details(
        it, FfiConverterTypeWallet.lower(wallet),status)
}
}
            )
    }
    
    // Async buffer future lifting the list through FfiConverterSequenceTypeWallet.
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")

    override suspend fun wallets(): List<Wallet> {
            return uniffiRustCallAsync(
                callWithHandle {handle -> UniffiLib.uniffi_gemstone_fn_method_gemwalletservice_wallets(handle, ) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterSequenceTypeWallet.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    }
    
    /**
     * @suppress
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Reached through the cleanable once the call counter reaches zero.
         */
        override fun run() {
            // Matches the zero handle stored by the NoHandle constructor.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't free it.
                return
            }

            // Releases the native object for the handle captured at registration; clones handed to
            // individual calls are not freed here.
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemwalletservice(handle, status)
            }
        }
    }

    

    
}
