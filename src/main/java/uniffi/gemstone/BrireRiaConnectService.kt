/*
 * Wraps a native object held by a Long handle and forwards each interface method to a matching
 * UniffiLib function: arguments are lowered with FfiConverter objects, the call runs inside
 * callWithHandle, and the result is lifted back into a Kotlin type. Suspend methods give
 * uniffiRustCallAsync a native future plus poll, complete and free functions, while plain methods
 * run synchronously in uniffiRustCall. callCounter and wasDestroyed are the shared lifecycle
 * state: each forwarding call raises and then lowers the counter, and destroy or close drops the
 * initial count of one. Whichever decrement reaches zero triggers the registered cleanable, whose
 * UniffiCleanAction frees the native object, after which any further call throws
 * IllegalStateException.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Instances built by the public constructor own a native object; the NoHandle constructor makes
 * one with handle 0 and no cleanable, so its method calls fail in uniffiCloneHandle and destroying
 * it frees nothing.
 */
@Suppress("RedundantVisibilityModifier")
public open class BrireRiaConnectService: Disposable, AutoCloseable, BrireRiaConnectServiceInterface
{
    
    // withHandle only selects this overload; registering UniffiCleanAction(handle) with
    // UniffiLib.CLEANER yields the cleanable that callWithHandle and destroy invoke once the
    // counter reaches zero.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Zero marks an object with no native side; uniffiCloneHandle and UniffiCleanAction both
        // test for it.
        this.handle = 0
        this.cleanable = null
    }

    // Lowers the nine collaborators, has the native constructor build the object inside
    // uniffiRustCall, and passes the returned handle to the handle constructor so the cleaner is
    // registered before the instance is used.
    public constructor(simulation: GemSimulationService, scanner: GemScanService, store: GemConnectionStore, signer: BrireRiaConnectSigner, session: BrireRiaSessionService, assets: GemAssetsService, gateway: GemGateway, signMessage: GemSignMessageService, platform: Platform) :
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemwalletconnectservice_new(FfiConverterTypeGemSimulationService.lower(simulation), FfiConverterTypeGemScanService.lower(scanner), FfiConverterTypeGemConnectionStore.lower(store), FfiConverterTypeBrireRiaConnectSigner.lower(signer), FfiConverterTypeBrireRiaSessionService.lower(session), FfiConverterTypeGemAssetsService.lower(assets), FfiConverterTypeGemGateway.lower(gateway), FfiConverterTypeGemSignMessageService.lower(signMessage), FfiConverterTypePlatform.lower(platform),status)
})

    // Method calls receive the value returned by uniffiCloneHandle; only the clone and free
    // functions take this stored handle itself.
    val handle: Long
    // Null only for NoHandle objects, so the clean calls below do nothing for them.
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, which destroy removes; each callWithHandle adds one
    // for its duration, and zero means cleanup has run and later calls must throw.
    private val callCounter: AtomicLong = AtomicLong(1)

    // Returns Unit: the void poll, complete and free functions drive the native future, the empty
    // lift discards its result, and errors are mapped by GemServiceException.ErrorHandler.
    override suspend fun `addConnection`(`connection`: WalletConnection)
        = 
        uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_add_connection(
                    handle,
                    FfiConverterTypeWalletConnection.lower(`connection`),
                    )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { },
            
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    
    
    // The map and both lists are lowered; the rust_buffer result is lifted into a map.
    // UniffiNullRustCallStatusErrorHandler is passed instead of a typed handler, so no
    // GemServiceException is mapped here, unlike addConnection.
    override suspend fun `configSessionProperties`(`properties`: Map<String, String>, `caip2Chains`: List<String>, `accounts`: List<Account>): Map<String, String> {
        // callWithHandle is evaluated before uniffiRustCallAsync runs, so the counter is raised
        // only while the native future is created and is lowered again before the future is
        // polled; the future works with the cloned handle it was given.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_config_session_properties(
                    handle,
                    FfiConverterMapStringString.lower(`properties`),
                    FfiConverterSequenceString.lower(`caip2Chains`),
                    FfiConverterSequenceTypeAccount.lower(`accounts`),
                    )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterMapStringString.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    
    // Same void future path as addConnection, with the session id lowered as a string.
    override suspend fun `deleteSession`(`sessionId`: kotlin.String)
        = 
        uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_delete_session(
                    handle,
                    FfiConverterString.lower(`sessionId`),
                    )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { },
            
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    
    
    // The native result is an i8, so the i8 poll, complete and free functions are used and
    // FfiConverterBoolean lifts it to a Boolean.
    override suspend fun `hasSessions`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_has_sessions(
                    handle,
                    )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }
    
    
    // Failures surface as BrireRiaConnectException, not GemServiceException. origin may be null
    // and is sent as an optional string.
    override suspend fun `prepareAuthentication`(`chainIds`: List<String>, `domain`: kotlin.String, `metadata`: ApplicationMetadata, `origin`: kotlin.String?, `validation`: WalletConnectionVerificationStatus): GemSessionProposal {
        // The result is a rust_buffer lifted into a GemSessionProposal, the same return path as
        // prepareSessionProposal.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_prepare_authentication(
                    handle,
                    FfiConverterSequenceString.lower(`chainIds`),
                    FfiConverterString.lower(`domain`),
                    FfiConverterTypeApplicationMetadata.lower(`metadata`),
                    FfiConverterOptionalString.lower(`origin`),
                    FfiConverterTypeWalletConnectionVerificationStatus.lower(`validation`),
                    )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeGemSessionProposal.lift(it) },
            
            // Error FFI converter
            BrireRiaConnectException.ErrorHandler,
        )
    }
    
    
    // Differs from prepareAuthentication in taking required and optional chain lists instead of
    // chain ids and a domain; failures again map through BrireRiaConnectException.ErrorHandler.
    override suspend fun `prepareSessionProposal`(`requiredChainIds`: List<String>, `optionalChainIds`: List<String>, `metadata`: ApplicationMetadata, `origin`: kotlin.String?, `validation`: WalletConnectionVerificationStatus): GemSessionProposal {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_prepare_session_proposal(
                    handle,
                    FfiConverterSequenceString.lower(`requiredChainIds`),
                    FfiConverterSequenceString.lower(`optionalChainIds`),
                    FfiConverterTypeApplicationMetadata.lower(`metadata`),
                    FfiConverterOptionalString.lower(`origin`),
                    FfiConverterTypeWalletConnectionVerificationStatus.lower(`validation`),
                    )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeGemSessionProposal.lift(it) },
            
            // Error FFI converter
            BrireRiaConnectException.ErrorHandler,
        )
    }
    
    
    // Lowers the request, lifts the rust_buffer into a BrireRiaConnectOutcome and, like
    // configSessionProperties, passes the null status handler rather than a typed one.
    override suspend fun `requestOutcome`(`request`: BrireRiaConnectSessionRequest): BrireRiaConnectOutcome {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_request_outcome(
                    handle,
                    FfiConverterTypeBrireRiaConnectSessionRequest.lower(`request`),
                    )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeBrireRiaConnectOutcome.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    
    // Both the wallet id and the message are lowered; the rust_buffer result is lifted back into a
    // Kotlin String.
    override suspend fun `signMessage`(`walletId`: kotlin.String, `message`: SignMessage): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_sign_message(
                    handle,
                    FfiConverterString.lower(`walletId`),
                    FfiConverterTypeSignMessage.lower(`message`),
                    )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }
    
    
    // The whole session list is lowered as one sequence; like the other void methods it returns
    // Unit, with errors mapped by GemServiceException.ErrorHandler.
    override suspend fun `updateSessions`(`sessions`: List<WalletConnectionSession>)
        = 
        uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_update_sessions(
                    handle,
                    FfiConverterSequenceTypeWalletConnectionSession.lower(`sessions`),
                    )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { },
            
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    
    
    
    
    // Synchronous methods lift the value returned by uniffiRustCall after callWithHandle has
    // already lowered the counter; no typed error handler is given to uniffiRustCall here.
    override fun `applicationMetadata`(`name`: kotlin.String, `description`: kotlin.String, `url`: kotlin.String, `icons`: List<kotlin.String>): ApplicationMetadata =
        FfiConverterTypeApplicationMetadata.lift(callWithHandle { handle ->
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_application_metadata(
                    handle,
                    FfiConverterString.lower(`name`),
                    FfiConverterString.lower(`description`),
                    FfiConverterString.lower(`url`),
                    FfiConverterSequenceString.lower(`icons`),
                    _status)
            }
        })
    
    
    // Lowers the chain id list and the wallet and lifts a list of BrireRiaConnectAuthAccount.
    override fun `authenticationAccounts`(`chainIds`: List<kotlin.String>, `wallet`: Wallet): List<BrireRiaConnectAuthAccount> =
        FfiConverterSequenceTypeBrireRiaConnectAuthAccount.lift(callWithHandle { handle ->
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_authentication_accounts(
                    handle,
                    FfiConverterSequenceString.lower(`chainIds`),
                    FfiConverterTypeWallet.lower(`wallet`),
                    _status)
            }
        })
    
    
    
    
    // Takes no arguments besides the handle and lifts a list of strings.
    override fun `authenticationMethods`(): List<kotlin.String> =
        FfiConverterSequenceString.lift(callWithHandle { handle ->
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_authentication_methods(
                    handle,
                    _status)
            }
        })
    
    
    
    // The loop raises callCounter only when it is neither 0 nor Long.MAX_VALUE, the block runs
    // with a cloned handle, and the finally lowers it again. Example: counter 1, a call raises it
    // to 2, destroy during the call drops it to 1, and the finally drops it to 0 and cleans, so
    // freeing waits for the call to end.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // 0 means destroy has run and no call was still holding the object, so the clean
            // action has already been triggered.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // If uniffiCloneHandle or the block throws, the finally still lowers the counter, so a
            // failed call does not keep the object alive.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only after destroy has removed the initial count and this is the last
                // running call to finish.
                cleanable?.clean()
            }
        }
    }

    // Nested, not inner, so it holds just the Long and no reference to the outer instance; it runs
    // when cleanable.clean() is called.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Hands the stored handle, not a clone, to the native free function.
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemwalletconnectservice(handle, status)
            }
        }
    }

    // wasDestroyed turns repeated calls into no-ops, so the owner's count of 1 is removed once; if
    // calls are still running the counter stays above zero and the last callWithHandle cleans
    // instead.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Lets the object work with Kotlin's use blocks through AutoCloseable; it only delegates to
    // destroy, whose compareAndSet already guards repeated calls.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Turns true as soon as destroy runs, even while running calls keep the counter above zero and
    // the native object is not yet freed.
    public val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()


    
    // Lowers a WalletConnection and lifts the resulting GemConnectionDetails.
    override fun `connectionDetails`(`connection`: WalletConnection): GemConnectionDetails =
        FfiConverterTypeGemConnectionDetails.lift(callWithHandle { handle ->
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_connection_details(
                    handle,
                    FfiConverterTypeWalletConnection.lower(`connection`),
                    _status)
            }
        })
    
    
    
    
    // Lowers the whole connection list at once and returns a single GemConnectionsView.
    override fun `connectionsView`(`connections`: List<WalletConnection>): GemConnectionsView =
        FfiConverterTypeGemConnectionsView.lift(callWithHandle { handle ->
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_connections_view(
                    handle,
                    FfiConverterSequenceTypeWalletConnection.lower(`connections`),
                    _status)
            }
        })
    
    
    
    
    // The only synchronous method that uses uniffiRustCallWithError, so native failures are mapped
    // through GemServiceException.ErrorHandler; expireAt is lowered with FfiConverterLong.
    override fun `session`(`topic`: kotlin.String, `accounts`: List<kotlin.String>, `expireAt`: kotlin.Long, `metadata`: ApplicationMetadata): WalletConnectionSession =
        FfiConverterTypeWalletConnectionSession.lift(callWithHandle { handle ->
            uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_session(
                    handle,
                    FfiConverterString.lower(`topic`),
                    FfiConverterSequenceString.lower(`accounts`),
                    FfiConverterLong.lower(`expireAt`),
                    FfiConverterTypeApplicationMetadata.lower(`metadata`),_status)
            }
        })
    
    
    
    
    // Lowers the wallet and lifts a GemSessionApproval.
    override fun `sessionApproval`(`wallet`: Wallet): GemSessionApproval =
        FfiConverterTypeGemSessionApproval.lift(callWithHandle { handle ->
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_session_approval(
                    handle,
                    FfiConverterTypeWallet.lower(`wallet`),
                    _status)
            }
        })
    
    
    
    
    // Lowers a rejection reason and lifts a BrireRiaConnectRejection.
    override fun `sessionRejection`(`reason`: BrireRiaConnectRejectionReason): BrireRiaConnectRejection =
        FfiConverterTypeBrireRiaConnectRejection.lift(callWithHandle { handle ->
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_session_rejection(
                    handle,
                    FfiConverterTypeBrireRiaConnectRejectionReason.lower(`reason`),
                    _status)
            }
        })
    
    
    
    
    // Lowers the proposer public key string and lifts the native answer through
    // FfiConverterBoolean.
    override fun `shouldProcessProposal`(`proposerPublicKey`: kotlin.String): kotlin.Boolean =
        FfiConverterBoolean.lift(callWithHandle { handle ->
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwalletconnectservice_should_process_proposal(
                    handle,
                    FfiConverterString.lower(`proposerPublicKey`),
                    _status)
            }
        })
    
    

    
    // Returns the handle produced by the native clone function from the stored handle;
    // callWithHandle calls it only after raising the counter, so the stored handle cannot be freed
    // meanwhile.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            // A NoHandle object fails here, inside callWithHandle's try, so its counter is still
            // lowered by the finally.
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemwalletconnectservice(handle, status)
        }
    }

    companion object
}
