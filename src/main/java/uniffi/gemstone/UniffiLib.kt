/*
 * Binds the Kotlin side of the gemstone bindings to the native gemstone library through JNA direct
 * mapping. The binding is brought up once, the first time the UniffiLib object is touched. Its
 * init block runs the integrity check, binds every external fun to the library that
 * findLibraryName names, then hands the object to each callback interface helper. Callers then
 * reach Rust through future control, RustBuffer memory, object clone, constructor and free
 * functions, top-level functions, and methods whose receiver is a Long handle or a serialized
 * RustBuffer. Synchronous calls report failure through a UniffiRustCallStatus argument. Methods
 * returning a Long with no status hand back a future handle instead.
 */
package uniffi.gemstone

import com.sun.jna.Native

// Sets up the lazily created cleaner, registers the native library and hands this object to the
// callback interfaces, and declares the native function bindings.
internal object UniffiLib {
    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        // Kotlin's lazy uses synchronized initialization by default. When several threads reach
        // CLEANER at once, UniffiCleaner.create() still runs only once and every thread gets the
        // same instance. Touching UniffiLib does not create the cleaner by itself; only the first
        // read of CLEANER does, so the init block below never waits on it. If create() throws, the
        // failure is not cached. The next read of CLEANER runs create() again instead of
        // rethrowing the earlier error, so a transient failure there does not poison the object.
        UniffiCleaner.create()
    }

    /**
     * Anything thrown in this block happens inside the JVM's one-time initialization of the
     * object. An Exception escapes wrapped in ExceptionInInitializerError. An Error, such as
     * UnsatisfiedLinkError when the library cannot be loaded, escapes as itself. In both cases the
     * object is left in a failed state, and every later access throws NoClassDefFoundError without
     * running this block again. Only the first failure carries the real cause, so it is the one to
     * log. UniffiLib stays unusable until its class loader is discarded.
     */
    init {
        // Running the checks inside init means they run once, the first time UniffiLib is touched,
        // before any binding below is used. A library built against a different scaffolding
        // contract or interface fails here instead of at a later call whose argument layout no
        // longer matches. Touching IntegrityCheckingUniffiLib runs its init, which compares the
        // contract version and the checksums from the loaded library with the ones these bindings
        // expect. Reordering or dropping this line would let mismatched argument or return layouts
        // reach native code.
        IntegrityCheckingUniffiLib
        // Direct-maps every external fun in this object to the native "gemstone" library by
        // matching symbol name, so each declaration's name and parameter types must match the
        // exported function exactly; a mismatch in argument order or width corrupts the call
        // rather than failing at compile time.
        // Binding must happen first: every external fun below resolves against the library named
        // here, and the callback registrations that follow call into it, so moving this line after
        // them would make those calls fail to link.
        Native.register(UniffiLib::class.java, findLibraryName("gemstone"))
        // Each helper receives this object only after binding has finished, so anything it calls
        // through the object resolves. Other threads that touch UniffiLib while this list runs
        // wait on the JVM's class-initialization lock until the whole block is done. None of them
        // can call into Rust through this object before every registration below has run. An
        // exception from any single register call skips the rest of the list and fails
        // initialization as a whole, with the lasting effect described at the start of the block.
        uniffiCallbackInterfaceAlienProvider.register(this)
        uniffiCallbackInterfaceGemAddressStore.register(this)
        uniffiCallbackInterfaceGemAssetStore.register(this)
        uniffiCallbackInterfaceGemBalanceStore.register(this)
        uniffiCallbackInterfaceGemBannerStore.register(this)
        uniffiCallbackInterfaceGemConnectionStore.register(this)
        uniffiCallbackInterfaceGemContactStore.register(this)
        uniffiCallbackInterfaceGemDeveloperStore.register(this)
        uniffiCallbackInterfaceGemDevicePlatform.register(this)
        uniffiCallbackInterfaceGemFiatStore.register(this)
        uniffiCallbackInterfaceGemFileStore.register(this)
        uniffiCallbackInterfaceGemKeystorePassword.register(this)
        uniffiCallbackInterfaceGemNftStore.register(this)
        uniffiCallbackInterfaceGemNodeStore.register(this)
        uniffiCallbackInterfaceGemNotificationPermissions.register(this)
        uniffiCallbackInterfaceGemNotificationStore.register(this)
        uniffiCallbackInterfaceGemPerpetualStore.register(this)
        uniffiCallbackInterfaceGemPerpetualStreamConnection.register(this)
        uniffiCallbackInterfaceGemPortfolioStore.register(this)
        uniffiCallbackInterfaceGemPreferencesObserver.register(this)
        uniffiCallbackInterfaceGemPreferencesStore.register(this)
        uniffiCallbackInterfaceGemPriceAlertStore.register(this)
        uniffiCallbackInterfaceGemPriceStore.register(this)
        uniffiCallbackInterfaceGemRecentActivityStore.register(this)
        uniffiCallbackInterfaceGemSearchStore.register(this)
        uniffiCallbackInterfaceGemSecureStore.register(this)
        uniffiCallbackInterfaceGemStakeStore.register(this)
        uniffiCallbackInterfaceGemStreamConnection.register(this)
        uniffiCallbackInterfaceGemSupportStore.register(this)
        uniffiCallbackInterfaceGemSwapStore.register(this)
        uniffiCallbackInterfaceGemTransactionStateStore.register(this)
        uniffiCallbackInterfaceGemTransactionStatusService.register(this)
        // The vtable setters whose parameters have the UniffiVTableCallbackInterfaceBrireRia*
        // struct types are the gemwalletconnectsigner, gemwalletpreferencesstore,
        // gemwalletsessionstore and gemwalletstore init functions declared further down. A change
        // to one of those struct types must keep the field order and widths that the matching
        // native init function reads. JNA lays a structure out from its Kotlin declaration alone,
        // so nothing checks the layout against the native side.
        uniffiCallbackInterfaceBrireRiaConnectSigner.register(this)
        uniffiCallbackInterfaceBrireRiaPreferencesStore.register(this)
        uniffiCallbackInterfaceBrireRiaSessionStore.register(this)
        uniffiCallbackInterfaceBrireRiaStore.register(this)
    }

    /**
     * Cancels the pending Rust future behind a handle returned by an async method whose result
     * type is f32. Cancelling does not release the future: the handle still needs exactly one
     * ffi_gemstone_rust_future_free_f32 call afterwards. Every result type has its own cancel,
     * complete, free and poll group. A handle may only go to the group matching the type its
     * future produces; sending a void future's handle to the i32 group would read its result
     * through the wrong layout.
     */
    external fun ffi_gemstone_rust_future_cancel_f32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_f64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_i16(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_i32(`handle`: Long): Unit
    
    /**
     * The signed groups map Rust i8, i16, i32 and i64 onto Byte, Short, Int and Long of the same
     * width, so their results need no conversion after complete. Only the u8, u16, u32 and u64
     * groups need the unsigned reinterpretation described on their complete functions. Choosing
     * between, for example, the i64 and u64 group is decided by the Rust result type, not by the
     * Kotlin Long both return.
     */
    external fun ffi_gemstone_rust_future_cancel_i64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_i8(`handle`: Long): Unit
    
    /**
     * The rust_buffer group serves futures whose result crosses the boundary serialized in a
     * RustBuffer, such as strings, records, enums, optionals and lists. It does not serve results
     * that travel as a bare primitive. Its cancel works like the numeric ones: the handle stays
     * allocated and still needs ffi_gemstone_rust_future_free_rust_buffer afterwards.
     */
    external fun ffi_gemstone_rust_future_cancel_rust_buffer(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_u16(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_u32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_u64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_u8(`handle`: Long): Unit
    
    /**
     * Futures with no result still need this cancel together with the matching poll, complete and
     * free, exactly like the typed groups. The only difference is that the complete call has no
     * value to return. Skipping the void group's free because nothing is returned would leave the
     * Rust future allocated.
     */
    external fun ffi_gemstone_rust_future_cancel_void(`handle`: Long): Unit
    
    /**
     * Reads the finished result of an f32 future, and may only be called after a poll callback has
     * reported the future ready. Rust writes the outcome into uniffiOutErr: code 0 for success, 1
     * for an error whose serialized value sits in the status buffer, 2 for a panic. The returned
     * Float carries meaning only under code 0. JNA passes the status structure by reference and
     * reads its fields back after the call, so each call should get a fresh status. The handle
     * still needs its free call.
     */
    external fun ffi_gemstone_rust_future_complete_f32(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Float
    
    external fun ffi_gemstone_rust_future_complete_f64(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Double
    
    external fun ffi_gemstone_rust_future_complete_i16(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Short
    
    /**
     * Under codes 1 and 2 the returned Int carries no meaning. A caller that checks only the
     * value, for example by treating 0 as a valid count, would take a failed future for a
     * successful one, so the status code is always the first thing read.
     */
    external fun ffi_gemstone_rust_future_complete_i32(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Int
    
    /**
     * An i64 future result needs no conversion; it is the same 64-bit signed value Rust produced.
     * The u64 group shares this Long return type, so the function name, not the Kotlin type,
     * decides whether a negative Long is a real negative number or a large unsigned one.
     */
    external fun ffi_gemstone_rust_future_complete_i64(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Long
    
    /**
     * Async methods whose Rust result is a Boolean come back through this Byte group, because a
     * Boolean crosses the boundary as an 8-bit value: 0 for false and 1 for true. The lifting on
     * the Kotlin side has to compare against those values rather than read the Byte as a number.
     */
    external fun ffi_gemstone_rust_future_complete_i8(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Byte
    
    /**
     * On success, the returned buffer belongs to the caller, which must lift it and then release
     * it with ffi_gemstone_rustbuffer_free exactly once. Under an error code, the returned buffer
     * should be ignored. The buffer worth lifting is then the error buffer inside uniffiOutErr,
     * and that one is also the caller's to release after reading it.
     */
    external fun ffi_gemstone_rust_future_complete_rust_buffer(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): RustBuffer.ByValue
    
    /**
     * Unsigned 16-bit results arrive in a signed Short, so values above 32767 show up negative and
     * need unsigned treatment by the caller.
     */
    external fun ffi_gemstone_rust_future_complete_u16(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Short
    
    /**
     * Unsigned 32-bit results come back in a signed Int, so values from 2147483648 up read as
     * negative: 4294967295 arrives as -1 and 3000000000 as -1294967296. Int.toUInt() recovers the
     * original value because the bits are unchanged. Comparisons or arithmetic done on the Int
     * before that conversion give wrong answers for such values.
     */
    external fun ffi_gemstone_rust_future_complete_u32(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Int
    
    /**
     * Unsigned 64-bit results come back in a signed Long, so any value of 2^63 or more reads as
     * negative. For example, 18446744073709551615 arrives as -1 and 9223372036854775808 as
     * Long.MIN_VALUE. Long.toULong() restores the value, and sorting or summing such results
     * before that conversion places them below zero.
     */
    external fun ffi_gemstone_rust_future_complete_u64(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Long
    
    /**
     * Unsigned 8-bit results arrive in a signed Byte, so values above 127 show up negative and need
     * unsigned treatment by the caller.
     */
    external fun ffi_gemstone_rust_future_complete_u8(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Byte
    
    /**
     * Even with nothing to return, this call is where a void future's error or panic becomes
     * visible through uniffiOutErr. Skipping it after the ready signal and going straight to free
     * would drop a failure without any report. The async methods that return nothing depend on
     * this call to surface their errors at all.
     */
    external fun ffi_gemstone_rust_future_complete_void(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Unit
    
    /**
     * Releases the Rust future and anything it still holds. It runs exactly once per handle, after
     * complete or cancel. Calling poll, complete or cancel on a freed handle, or freeing one
     * handle twice, touches released native memory, and no status argument exists here to report
     * it. The wrapper that drives a future therefore has to track whether its handle has been
     * freed.
     */
    external fun ffi_gemstone_rust_future_free_f32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_f64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_i16(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_i32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_i64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_i8(`handle`: Long): Unit
    
    /**
     * Freeing the future does not release a RustBuffer already returned by
     * ffi_gemstone_rust_future_complete_rust_buffer. That buffer was handed to the caller and
     * needs its own ffi_gemstone_rustbuffer_free once its contents have been read, whatever order
     * the two releases happen in.
     */
    external fun ffi_gemstone_rust_future_free_rust_buffer(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_u16(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_u32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_u64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_u8(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_void(`handle`: Long): Unit
    
    /**
     * Asks an f32 future to make progress and arranges for callback to be invoked with
     * callbackData once the future is ready or wants another poll. callbackData comes back
     * unchanged, so it serves to find the waiting continuation. When told to poll again, the
     * caller polls again with the same handle, repeating until the ready signal, then calls
     * complete, then free. JNA does not keep a callback object alive by itself, so Kotlin must
     * hold a strong reference to callback while Rust may still invoke it.
     */
    external fun ffi_gemstone_rust_future_poll_f32(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    external fun ffi_gemstone_rust_future_poll_f64(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    external fun ffi_gemstone_rust_future_poll_i16(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    external fun ffi_gemstone_rust_future_poll_i32(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    external fun ffi_gemstone_rust_future_poll_i64(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    external fun ffi_gemstone_rust_future_poll_i8(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    /**
     * Polling a RustBuffer future yields no buffer by itself. Only the later complete call hands
     * one over, so the ready signal alone creates nothing the caller must release apart from the
     * future handle.
     */
    external fun ffi_gemstone_rust_future_poll_rust_buffer(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    external fun ffi_gemstone_rust_future_poll_u16(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    external fun ffi_gemstone_rust_future_poll_u32(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    external fun ffi_gemstone_rust_future_poll_u64(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    external fun ffi_gemstone_rust_future_poll_u8(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    /**
     * The void group polls exactly as the typed ones do. Only after its ready signal may
     * ffi_gemstone_rust_future_complete_void be called, and that complete call is still required
     * before free, since it is what reports an error.
     */
    external fun ffi_gemstone_rust_future_poll_void(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    /**
     * Creates a Rust-owned buffer with room for at least size bytes, which the Kotlin side fills
     * with serialized arguments. The result must be released exactly once: either by passing it by
     * value to a Rust function, which then owns it, or through ffi_gemstone_rustbuffer_free. A
     * failure or panic during allocation arrives through uniffiOutErr, and the returned buffer is
     * not usable in that case.
     */
    external fun ffi_gemstone_rustbuffer_alloc(
        `size`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): RustBuffer.ByValue
    
    /**
     * Releases a buffer that Rust allocated. Only buffers the caller still owns belong here: ones
     * from alloc, from_bytes, reserve or a Rust return value that have not yet gone into another
     * Rust call. A buffer already passed by value into a Rust function belongs to Rust after that
     * call. Freeing it here as well would release the same memory twice.
     */
    external fun ffi_gemstone_rustbuffer_free(`buf`: RustBuffer.ByValue,`uniffiOutErr`: UniffiRustCallStatus, ): Unit
    
    /**
     * Builds a new Rust-owned buffer from bytes that the ForeignBytes value describes on the
     * Kotlin side. ForeignBytes only describes memory the caller manages, so that memory must stay
     * valid until this call returns. The returned buffer then follows the same single-release rule
     * as one from ffi_gemstone_rustbuffer_alloc.
     */
    external fun ffi_gemstone_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,`uniffiOutErr`: UniffiRustCallStatus, ): RustBuffer.ByValue
    
    /**
     * Grows a buffer so that at least additional more bytes fit after its current contents. The
     * buffer passed in is consumed and its data pointer may have moved, so afterwards only the
     * returned buffer may be written to or released. Releasing the old one as well would free
     * memory twice.
     */
    external fun ffi_gemstone_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,`additional`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): RustBuffer.ByValue
    
    /**
     * Each clone function returns a second handle to the same Rust object, adding one reference;
     * the original handle stays valid. Receivers and handle arguments given to Rust methods and
     * constructors are consumed by the call. A wrapper that wants to keep its own handle therefore
     * clones first and passes the clone. Every handle, original or clone, is released by one call
     * to the matching free function. The object itself goes away only when its last handle is
     * released.
     */
    external fun uniffi_gemstone_fn_clone_alienprovider(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    /**
     * alienresponse handles come from uniffi_gemstone_fn_constructor_alienresponse_new. A clone is
     * released separately from its source, so constructing one response and cloning it twice
     * leaves three handles that need three uniffi_gemstone_fn_free_alienresponse calls in total
     * before the object is gone.
     */
    external fun uniffi_gemstone_fn_clone_alienresponse(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_config(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemaddassetservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemaddressdetailsservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    /**
     * gemaddressstore also appears among the callback registrations in init, and no constructor
     * below creates it. Its handles therefore reach Kotlin by other routes, yet they follow the
     * same clone and free rules as any other handle: one free per handle held.
     */
    external fun uniffi_gemstone_fn_clone_gemaddressstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemamountservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemapiclient(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemappstartservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemappupdateservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemassetconfigservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemassetdetailsservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemassetdiscoveryservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemassetselectionservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemassetsservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemassetstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemauthservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemavatarservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gembalanceservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gembalancestore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gembannerservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gembannerstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemchainservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemchainsettingsservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemchartservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemcollectibleservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemconfigservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    /**
     * No constructor below creates gemconfirmation. Its handles come from
     * uniffi_gemstone_fn_method_gemconfirmtransferservice_confirmation, which returns one as a
     * Long under a status. Cloning and freeing such a handle work exactly as they do for
     * constructed objects, and its methods further down take it as their Long receiver.
     */
    external fun uniffi_gemstone_fn_clone_gemconfirmation(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemconfirmservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemconfirmtransferservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemconnectionservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemconnectionstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemcontacteditorservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemcontactservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemcontactstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemcurrencyservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemdeeplinkservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemdeveloperservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemdeveloperstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemdeviceapiclient(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemdevicekeyservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemdeviceplatform(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemdeviceservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemexplorerservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemfiatquoteservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemfiatservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemfiatstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemfilestore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemgateway(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    /**
     * Several constructors below take an argument named keystore, among them gemauthservice_new,
     * gemconfirmtransferservice_new, gemsignmessageservice_new and gemwalletservice_new. Each of
     * those calls consumes the handle it receives. A caller building all four from one keystore
     * object therefore clones once per constructor and keeps the original for its own use.
     */
    external fun uniffi_gemstone_fn_clone_gemkeystore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemkeystorepassword(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemnameservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemnavigationservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemnftservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemnftstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemnodeservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemnodestore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemnotificationpermissions(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemnotificationservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemnotificationsservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemnotificationstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gempaymentservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemperpetualdetailsservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemperpetualservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemperpetualstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemperpetualstreamconnection(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemperpetualstreamservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemportfolioservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemportfoliostore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gempreferencesobserver(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gempreferencesservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gempreferencesstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gempricealertservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gempricealertstore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gempriceservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gempricestore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gempushnotificationservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemreceiveservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemrecentactivityservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemrecentactivitystore(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemrecipientservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    


    // Native functions that clone, construct and free handles to Rust-side objects.
    external fun uniffi_gemstone_fn_clone_gemrewardsservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Backticks and the switch from uniffiOutErr to uniffi_out_err change nothing at the native
     * boundary. JNA direct mapping binds by function name and passes arguments by position and
     * type, so only the order and Kotlin types of the parameters must agree with the exported
     * function. Renaming a parameter is harmless; swapping two of them is not.
     */
    external fun uniffi_gemstone_fn_clone_gemscanservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsearchservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsearchstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsecurestore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsecurityservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemservicestatus(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsettingsservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsignmessageservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsimulationservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstakeservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstakestore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstaticapiclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstreamconnection(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstreamservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstreamsubscriptionservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemsubscriptionservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsupportservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsupportstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * gemswapservice_new takes an argument named swapper, and gemswapper_new itself needs an
     * rpcProvider and a nodes handle. Building the swap side therefore starts with those two,
     * continues through the swapper, and ends with the swap service. Each step consumes the
     * handles it is given, so shared objects are cloned first.
     */
    external fun uniffi_gemstone_fn_clone_gemswapper(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemswapquoteservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemswapservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemswapstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemtransactiondetailsservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemtransactionsservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemtransactionstateservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemtransactionstatestore(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemtransactionstatusservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletconfigurationservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletconnectservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * The vtable setter for gemwalletconnectsigner takes the
     * UniffiVTableCallbackInterfaceBrireRiaConnectSigner struct, and gemwalletconnectservice_new
     * takes an argument named signer. Any handle of this type given to that constructor is
     * consumed there, like every other handle argument.
     */
    external fun uniffi_gemstone_fn_clone_gemwalletconnectsigner(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemwallethomeservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemwalletpreferencesservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletpreferencesstore(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemwalletsessionservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletsessionstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemwalletstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemwidgetservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_pricealertformatter(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_pricechangecalculator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Builds an alienresponse from two serialized buffers, status and data. Both are consumed by
     * the call whatever its outcome, so the Kotlin side must neither free nor reuse them
     * afterwards. The returned Long is a new handle owned by the caller, valid only when
     * uniffi_out_err reports success, and released through uniffi_gemstone_fn_free_alienresponse.
     */
    external fun uniffi_gemstone_fn_constructor_alienresponse_new(
        status: RustBuffer.ByValue, data: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Some constructors take no handle and can run before anything else exists. Besides this one,
     * these include the constructors of gemassetconfigservice, gemchainservice,
     * gemconnectionservice, gemdeeplinkservice, gempushnotificationservice, gemsecurityservice,
     * pricealertformatter and pricechangecalculator. They take only the status, so their only
     * failure path is a panic or error reported there.
     */
    external fun uniffi_gemstone_fn_constructor_config_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Long parameters of a constructor are handles of other objects. The assets, balances and
     * explorer objects must exist before this call, which consumes all three handles. Since they
     * are plain Long values, swapping balances and explorer still compiles and binds, but Rust
     * then receives the wrong object in each slot. Position alone decides which is which.
     */
    external fun uniffi_gemstone_fn_constructor_gemaddassetservice_new(
        assets: Long, balances: Long, explorer: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemaddressdetailsservice_new(
        api: Long, explorer: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemamountservice_new(
        stake: Long, preferences: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * provider is a single handle here. Several other constructors take one of the same name,
     * among them gemavatarservice_new, gemdeviceapiclient_new, gemgateway_new,
     * gempaymentservice_new, gemservicestatus_new, gemsimulationservice_new,
     * gemstaticapiclient_new and gemsupportservice_new. Since each consumes its copy, one provider
     * object used by all of them is cloned once per constructor.
     */
    external fun uniffi_gemstone_fn_constructor_gemapiclient_new(provider: Long, uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Takes nine handles, all Long, in the order config, banners, assets, balance,
     * walletConfiguration, wallet, device, support, nodes. Each of those objects must be built
     * before this one, and each handle is consumed, so a caller that still needs them keeps
     * clones. A reordering compiles and binds, and only misbehaves once Rust uses the misplaced
     * objects.
     */
    external fun uniffi_gemstone_fn_constructor_gemappstartservice_new(
        config: Long, banners: Long, assets: Long, balance: Long, walletConfiguration: Long, wallet: Long,
        device: Long, support: Long, nodes: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemappupdateservice_new(
        config: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemassetconfigservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Takes ten handle arguments, from assets through session. priceAlerts, stream and deeplinks
     * sit between explorer and session, so an edit that adds or drops one shifts every later
     * handle into the wrong slot. Nothing reports such a shift at binding time.
     */
    external fun uniffi_gemstone_fn_constructor_gemassetdetailsservice_new(
        assets: Long, balances: Long, transactions: Long, banners: Long, swap: Long, explorer: Long,
        priceAlerts: Long, stream: Long, deeplinks: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemassetdiscoveryservice_new(
        api: Long, balance: Long, transactions: Long, nft: Long, session: Long, preferences: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemassetselectionservice_new(
        search: Long, balances: Long, recentActivity: Long, preferences: Long, perpetuals: Long, session: Long,
        swap: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemassetsservice_new(
        api: Long, gateway: Long, store: Long, price: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemauthservice_new(
        api: Long, keystore: Long, password: Long, deviceKey: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemavatarservice_new(
        wallets: Long, files: Long, provider: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gembalanceservice_new(
        gateway: Long, store: Long, assets: Long, session: Long, stream: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Mixes a handle with a serialized value: store is a Long handle, while platform is a
     * RustBuffer passed by value and consumed. The two differ in size and in how they are passed,
     * so swapping them here would corrupt the call itself rather than merely hand Rust the wrong
     * object.
     */
    external fun uniffi_gemstone_fn_constructor_gembannerservice_new(
        store: Long, platform: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemchainservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemchainsettingsservice_new(
        nodes: Long, explorer: Long, gateway: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemchartservice_new(
        api: Long, price: Long, preferences: Long, explorer: Long, priceAlerts: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemcollectibleservice_new(
        nfts: Long, avatars: Long, explorer: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemconfigservice_new(
        api: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Takes nine handles for the confirm service. gemconfirmtransferservice_new expects an
     * argument named confirm as its first parameter, so this constructor runs before that one, and
     * the handle it returns is cloned if the caller also wants to keep it.
     */
    external fun uniffi_gemstone_fn_constructor_gemconfirmservice_new(
        gateway: Long, simulation: Long, scanner: Long, transactionState: Long, balance: Long, price: Long,
        assets: Long, transactionStatus: Long, walletPreferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Consumes nine handles, starting with confirm. Its confirmation method then yields
     * gemconfirmation handles under a status, so the chain runs confirm service, then confirm
     * transfer service, then confirmation. Each link needs the previous one to exist.
     */
    external fun uniffi_gemstone_fn_constructor_gemconfirmtransferservice_new(
        confirm: Long, explorer: Long, names: Long, keystore: Long, password: Long, recentActivity: Long,
        preferences: Long, payment: Long, swap: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemconnectionservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemcontacteditorservice_new(
        contacts: Long, payments: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemcontactservice_new(
        store: Long, names: Long, files: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemcurrencyservice_new(
        prices: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemdeeplinkservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * platform here is a Long handle. In gembannerservice_new, gemstakeservice_new and
     * gemwalletconnectservice_new, the parameter with that name is a serialized RustBuffer
     * instead. The same parameter name across constructors does not imply the same kind of
     * argument, and the Kotlin type is what has to match.
     */
    external fun uniffi_gemstone_fn_constructor_gemdeveloperservice_new(
        platform: Long, preferences: Long, walletPreferences: Long, transactionState: Long, transactions: Long,
        perpetual: Long, store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemdeviceapiclient_new(
        provider: Long, deviceKey: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemdevicekeyservice_new(
        store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemdeviceservice_new(
        api: Long, subscriptions: Long, platform: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemexplorerservice_new(
        preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemfiatquoteservice_new(
        fiat: Long, balances: Long, session: Long, recentActivity: Long, config: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemfiatservice_new(
        api: Long, assets: Long, store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Takes four handles. Constructors such as gemassetsservice_new, gembalanceservice_new,
     * gemchainsettingsservice_new, gemconfirmservice_new, gemperpetualservice_new,
     * gemstakeservice_new, gemtransactionstateservice_new and gemwalletconnectservice_new take an
     * argument named gateway. Each consumes the handle it gets, so a shared gateway is cloned once
     * for each of them.
     */
    external fun uniffi_gemstone_fn_constructor_gemgateway_new(
        provider: Long, nodes: Long, preferences: Long, securePreferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * The only input is baseDir, a serialized value consumed by the call. The returned keystore
     * handle is valid only when the status reports success, and it is released through
     * uniffi_gemstone_fn_free_gemkeystore once no longer needed.
     */
    external fun uniffi_gemstone_fn_constructor_gemkeystore_new(
        baseDir: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnameservice_new(
        api: Long, store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnavigationservice_new(
        assets: Long, balance: Long, preferences: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnftservice_new(
        api: Long, store: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnodeservice_new(
        store: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnotificationservice_new(
        api: Long, store: Long, preferences: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnotificationsservice_new(
        device: Long, preferences: Long, permissions: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gempaymentservice_new(
        provider: Long, assets: Long, balance: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemperpetualdetailsservice_new(
        perpetuals: Long, transactions: Long, assets: Long, preferences: Long, session: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Takes ten handles, with config last after recentActivity, and every one is consumed. Because
     * all ten are Long, the compiler cannot catch a transposed pair, so any edit has to be checked
     * position by position against the exported function.
     */
    external fun uniffi_gemstone_fn_constructor_gemperpetualservice_new(
        gateway: Long, price: Long, store: Long, assets: Long, preferences: Long, balance: Long,
        walletPreferences: Long, session: Long, recentActivity: Long, config: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemperpetualstreamservice_new(
        perpetual: Long, connection: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemportfolioservice_new(
        api: Long, store: Long, price: Long, perpetual: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gempreferencesservice_new(
        store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gempricealertservice_new(
        api: Long, preferences: Long, store: Long, assets: Long, device: Long, permissions: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gempriceservice_new(
        store: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gempushnotificationservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemreceiveservice_new(
        balances: Long, assets: Long, recentActivity: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemrecentactivityservice_new(
        store: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemrecipientservice_new(
        payments: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemrewardsservice_new(
        api: Long, auth: Long, balance: Long, session: Long, config: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemscanservice_new(api: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemsearchservice_new(
        api: Long, assets: Long, balance: Long, price: Long, perpetuals: Long, store: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsecurityservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemservicestatus_new(
        provider: Long, stream: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsettingsservice_new(
        preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsignmessageservice_new(
        names: Long, explorer: Long, keystore: Long, password: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsimulationservice_new(
        provider: Long, nodes: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Takes ten arguments. Nine are handles, and platform, the ninth, is a serialized RustBuffer
     * between session and config. Dropping or adding a handle before it would put a Long where a
     * by-value structure is expected. That corrupts the call itself instead of just mixing up two
     * objects.
     */
    external fun uniffi_gemstone_fn_constructor_gemstakeservice_new(
        gateway: Long, staticApi: Long, store: Long, assets: Long, names: Long, explorer: Long, preferences: Long,
        session: Long, platform: RustBuffer.ByValue, config: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemstaticapiclient_new(
        provider: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Takes thirteen handles, from price through walletConfiguration, more than any other
     * constructor here. Every object named must exist first, and each handle is consumed. Because
     * every argument is a Long, the only protection against a shifted list is checking each
     * position by hand.
     */
    external fun uniffi_gemstone_fn_constructor_gemstreamservice_new(
        price: Long, priceAlert: Long, balance: Long, transactions: Long, nft: Long, perpetual: Long, fiat: Long,
        notifications: Long, support: Long, subscriptions: Long, session: Long, device: Long,
        walletConfiguration: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemstreamsubscriptionservice_new(
        balances: Long, alerts: Long, connection: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsubscriptionservice_new(
        api: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsupportservice_new(
        api: Long, store: Long, files: Long, provider: Long, notifications: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemswapper_new(
        rpcProvider: Long, nodes: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemswapquoteservice_new(
        swap: Long, assets: Long, preferences: Long, balances: Long, stream: Long, session: Long, config: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemswapservice_new(
        swapper: Long, store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemtransactiondetailsservice_new(
        explorer: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemtransactionsservice_new(
        api: Long, assets: Long, balance: Long, store: Long, names: Long, walletPreferences: Long, session: Long,
        transactionStatus: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemtransactionstateservice_new(
        gateway: Long, store: Long, balance: Long, stake: Long, nft: Long, payments: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemwalletconfigurationservice_new(
        api: Long, banners: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Eight handles precede platform, a serialized buffer consumed by the call, in ninth place.
     * The same misplacement risk as in gemstakeservice_new applies: any change in the handle count
     * ahead of platform moves the buffer out of its slot.
     */
    external fun uniffi_gemstone_fn_constructor_gemwalletconnectservice_new(
        simulation: Long, scanner: Long, store: Long, signer: Long, session: Long, assets: Long, gateway: Long,
        signMessage: Long, platform: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemwallethomeservice_new(
        balances: Long, discovery: Long, banners: Long, walletPreferences: Long, preferences: Long, session: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemwalletpreferencesservice_new(
        store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Takes ten handles, from keystore to avatar. The keystore and password handles lead this
     * list, while in gemsignmessageservice_new they come third and fourth, after names and
     * explorer. Code that builds both services cannot copy one argument order to the other.
     */
    external fun uniffi_gemstone_fn_constructor_gemwalletservice_new(
        keystore: Long, password: Long, store: Long, session: Long, appPreferences: Long, files: Long,
        preferences: Long, explorer: Long, names: Long, avatar: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemwalletsessionservice_new(
        store: Long, wallets: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * A one-handle constructor whose result is released through
     * uniffi_gemstone_fn_free_gemwidgetservice. Its methods mix an async coins call, driven
     * through a future, with a synchronous refresh_interval_seconds that returns a plain Int.
     */
    external fun uniffi_gemstone_fn_constructor_gemwidgetservice_new(api: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_pricealertformatter_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_pricechangecalculator_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Each free function drops one reference to the object behind a handle, and that handle must
     * not be used after the call. The status argument still matters here. A panic raised while the
     * object is dropped is reported through it, as code 2, instead of unwinding into the JVM.
     */
    external fun uniffi_gemstone_fn_free_alienprovider(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_gemstone_fn_free_alienresponse(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_gemstone_fn_free_config(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_gemstone_fn_free_gemaddassetservice(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_gemstone_fn_free_gemaddressdetailsservice(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_gemstone_fn_free_gemaddressstore(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    // Native entry points of the gemstone Rust library.
    external fun uniffi_gemstone_fn_free_gemamountservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The explicit Unit return here and the omitted return type on the free functions just above
     * mean the same void native return. The trailing comma after the last parameter is also plain
     * Kotlin syntax with no effect on binding.
     */
    external fun uniffi_gemstone_fn_free_gemapiclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemappstartservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemappupdateservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetconfigservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetdetailsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetdiscoveryservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetselectionservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemauthservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemavatarservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gembalanceservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gembalancestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gembannerservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gembannerstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemchainservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemchainsettingsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemchartservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemcollectibleservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemconfigservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Frees a gemconfirmation handle, including ones obtained from
     * uniffi_gemstone_fn_method_gemconfirmtransferservice_confirmation. Those never come from a
     * constructor, so this free, or consumption by a method call, is how each such handle ends.
     */
    external fun uniffi_gemstone_fn_free_gemconfirmation(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemconfirmservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemconfirmtransferservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemconnectionservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemconnectionstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemcontacteditorservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemcontactservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemcontactstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemcurrencyservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeeplinkservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeveloperservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeveloperstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeviceapiclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdevicekeyservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeviceplatform(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeviceservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemexplorerservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemfiatquoteservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemfiatservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemfiatstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemfilestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemgateway(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemkeystore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemkeystorepassword(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnameservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnavigationservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnftservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnftstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnodeservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnodestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnotificationpermissions(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnotificationservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnotificationsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnotificationstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempaymentservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemperpetualdetailsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemperpetualservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemperpetualstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemperpetualstreamconnection(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemperpetualstreamservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemportfolioservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemportfoliostore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * A gempreferencesobserver handle passed to
     * uniffi_gemstone_fn_method_gempreferencesservice_set_observer is consumed by that call.
     * Freeing that same handle afterwards would release a reference the caller no longer owns.
     * Only a separate clone kept back is the caller's to free here.
     */
    external fun uniffi_gemstone_fn_free_gempreferencesobserver(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempreferencesservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempreferencesstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempricealertservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempricealertstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempriceservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempricestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempushnotificationservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemreceiveservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemrecentactivityservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemrecentactivitystore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemrecipientservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemrewardsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemscanservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsearchservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsearchstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsecurestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsecurityservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemservicestatus(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsettingsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsignmessageservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsimulationservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstakeservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstakestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstaticapiclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstreamconnection(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstreamservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstreamsubscriptionservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsubscriptionservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsupportservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsupportstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemswapper(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemswapquoteservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemswapservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemswapstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemtransactiondetailsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemtransactionsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemtransactionstateservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemtransactionstatestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemtransactionstatusservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletconfigurationservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletconnectservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletconnectsigner(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwallethomeservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletpreferencesservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletpreferencesstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletsessionservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletsessionstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwidgetservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_pricealertformatter(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_pricechangecalculator(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Top-level functions have no receiver. Each RustBuffer argument is a serialized value that
     * the call consumes. developerEnabled is a Boolean lowered to a Byte, with 1 for true and 0
     * for false. The returned buffer belongs to the caller, which lifts it and then releases it
     * once, and it carries meaning only when uniffi_out_err reports success.
     */
    external fun uniffi_gemstone_fn_func_about_view_state(
        `version`: RustBuffer.ByValue,
        `build`: RustBuffer.ByValue,
        `update`: RustBuffer.ByValue,
        `developerEnabled`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_activity_filters(
        `chains`: RustBuffer.ByValue,
        `filters`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * chain and address are both RustBuffer.ByValue, so passing them in swapped order binds
     * without complaint. The mistake shows up only when Rust deserializes them, as an error in the
     * status or as a wrong result.
     */
    external fun uniffi_gemstone_fn_func_address_copy(
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_alien_error_text(
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_alien_method_to_string(
        `method`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_application_connection_row(
        `metadata`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_asset_list_row(
        `data`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        `scope`: RustBuffer.ByValue,
        `style`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * assets, currency and style are serialized in that order. asset_list_row above takes data,
     * currency, scope and style, so the plural form drops scope but keeps style last. The two
     * cannot share one argument list.
     */
    external fun uniffi_gemstone_fn_func_asset_list_rows(
        `assets`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        `style`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_asset_menu_rows(
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_asset_text(
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_autoclose_session(
        `perpetual`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `position`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_candle_session(
        `period`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_chain_row(
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes five serialized inputs: error, prices, currency, inputAssetId and feeAssetId. The two
     * asset ids are the same kind of value, so only their order tells Rust which is the input
     * asset and which pays the fee. The method
     * uniffi_gemstone_fn_method_gemconfirmation_error_info takes only error next to its handle.
     */
    external fun uniffi_gemstone_fn_func_confirm_error_info(
        `error`: RustBuffer.ByValue,
        `prices`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        `inputAssetId`: RustBuffer.ByValue,
        `feeAssetId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_connection_proposal(
        `status`: RustBuffer.ByValue,
        `walletName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_connection_status(
        `unhealthyComponents`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_contact_list(
        `contacts`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_delegation_details(
        `walletType`: RustBuffer.ByValue,
        `delegation`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `price`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_delegation_list_rows(
        `delegations`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `price`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_empty_state(
        `kind`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_enable_authentication_label(
        `authenticationName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * seconds is passed as a plain 64-bit Long, not serialized. If the Rust parameter is unsigned,
     * a negative Long reaches it as a very large number; for example, -1 arrives as
     * 18446744073709551615.
     */
    external fun uniffi_gemstone_fn_func_estimated_duration_parts(
        `seconds`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_estimated_duration_text(
        `duration`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_fee_amount(
        `asset`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        `price`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_fee_asset_id(
        `assetId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_fiat_transaction_rows(
        `data`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * value crosses as a raw Double, so NaN and the infinities reach Rust unchanged. code and
     * style are serialized buffers consumed by the call. The returned text buffer is the caller's
     * once the status reports success.
     */
    external fun uniffi_gemstone_fn_func_formatted_currency(
        `value`: Double,
        `code`: RustBuffer.ByValue,
        `style`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    // Native entry points of the gemstone library.
    external fun uniffi_gemstone_fn_func_formatted_percentage(
        `value`: Double,
        `style`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * hasRows is a Boolean lowered to a Byte, placed between two serialized buffers, state and
     * empty. The Byte and the two structures have different widths, so the argument order is part
     * of the calling convention, not just of the meaning.
     */
    external fun uniffi_gemstone_fn_func_list_phase(
        `state`: RustBuffer.ByValue,
        `hasRows`: Byte,
        `empty`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * minutes travels as a RustBuffer rather than an Int, so it is a serialized value, not a bare
     * number, and has to be lowered through its converter. By contrast,
     * uniffi_gemstone_fn_method_gemlockperiod_minutes returns a plain Int that needs no lifting.
     */
    external fun uniffi_gemstone_fn_func_lock_period_from_minutes(
        `minutes`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * active, pinned and hidden are three serialized values of the same shape in a row. Swapping
     * any two binds and runs; only the returned sections would show the mistake.
     */
    external fun uniffi_gemstone_fn_func_network_asset_sections(
        `active`: RustBuffer.ByValue,
        `pinned`: RustBuffer.ByValue,
        `hidden`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_new_amount_session(
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_new_receive_session(
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * selection, chain and format are consumed in that order. The returned session buffer is a new
     * value the caller owns and passes back, by value, to the gemslippagesession methods.
     */
    external fun uniffi_gemstone_fn_func_new_slippage_session(
        `selection`: RustBuffer.ByValue,
        `chain`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no input besides the status. The returned session buffer is the caller's to lift and
     * release, and a failure there shows up only in the status code.
     */
    external fun uniffi_gemstone_fn_func_new_terms_session(
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_new_transactions_filter_session(
        `chains`: RustBuffer.ByValue,
        `walletType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_notification_rows(
        `notifications`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_notifications_sections(
        `pushEnabled`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_payment_error_text(
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_payment_verification_outcome(
        `messageType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_pending_activity_filters(
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_balance_header(
        `balance`: RustBuffer.ByValue,
        `walletType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_confirm_details(
        `asset`: RustBuffer.ByValue,
        `perpetualType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_market_query(
        `search`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_market_sections(
        `markets`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_position_rows(
        `positions`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_preview(
        `positionIds`: RustBuffer.ByValue,
        `balance`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_phrase_suggestions(
        `word`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_portfolio_session(
        `portfolioType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_price_alerts_toggle_row(
        `enabled`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_private_key_copy(
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_rewards_session(
        `code`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_secret_phrase_copy(
        `words`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * wordCount is a raw 32-bit Int. If the Rust parameter is unsigned, a negative Int arrives as
     * a large positive number; for example, -1 arrives as 4294967295.
     */
    external fun uniffi_gemstone_fn_func_secret_phrase_rows(
        `wordCount`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * kind is serialized, wordCount is a raw Int, and isNew is a Boolean as Byte. Three different
     * widths in a row make the argument order part of the calling convention, and not only of the
     * meaning.
     */
    external fun uniffi_gemstone_fn_func_secret_screen(
        `kind`: RustBuffer.ByValue,
        `wordCount`: Int,
        `isNew`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_security_reminder_items(
        `kind`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_signer_failure(
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_support_chat_groups(
        `messages`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_swap_error_display(
        `error`: RustBuffer.ByValue,
        `payAsset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes six serialized values: quote, fromAsset, toAsset, fromPrice, toPrice and currency. The
     * from and to pairs share their types, so swapping either pair binds cleanly and quietly
     * reverses the direction of the details.
     */
    external fun uniffi_gemstone_fn_func_swap_quote_details(
        `quote`: RustBuffer.ByValue,
        `fromAsset`: RustBuffer.ByValue,
        `toAsset`: RustBuffer.ByValue,
        `fromPrice`: RustBuffer.ByValue,
        `toPrice`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_transaction_asset_ids(
        `transaction`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_transaction_detail_sections(
        `rows`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_transaction_rows(
        `items`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_transaction_swap_pair(
        `transaction`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_wallet_asset_rows(
        `assets`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_wallet_connect_error_text(
        `message`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_wallet_row(
        `wallet`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * wallets and currentWalletId are both serialized and consumed. The id is a separate argument
     * rather than part of the list, so the caller supplies it even when the list is empty.
     */
    external fun uniffi_gemstone_fn_func_wallet_sections(
        `wallets`: RustBuffer.ByValue,
        `currentWalletId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Gives Rust the table of function pointers it uses to call into the Kotlin implementation of
     * an interface. JNA passes the structure by reference, and Rust keeps that pointer after this
     * call returns. The structure and the callback objects it holds must stay strongly reachable
     * for as long as the interface may be called. If the JVM collected them, later calls from Rust
     * would jump into freed memory.
     */
    external fun uniffi_gemstone_fn_init_callback_vtable_alienprovider(
        `vtable`: UniffiVTableCallbackInterfaceAlienProvider,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemaddressstore(
        `vtable`: UniffiVTableCallbackInterfaceGemAddressStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemassetstore(
        `vtable`: UniffiVTableCallbackInterfaceGemAssetStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gembalancestore(
        `vtable`: UniffiVTableCallbackInterfaceGemBalanceStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gembannerstore(
        `vtable`: UniffiVTableCallbackInterfaceGemBannerStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemconnectionstore(
        `vtable`: UniffiVTableCallbackInterfaceGemConnectionStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemcontactstore(
        `vtable`: UniffiVTableCallbackInterfaceGemContactStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemdeveloperstore(
        `vtable`: UniffiVTableCallbackInterfaceGemDeveloperStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemdeviceplatform(
        `vtable`: UniffiVTableCallbackInterfaceGemDevicePlatform,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemfiatstore(
        `vtable`: UniffiVTableCallbackInterfaceGemFiatStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemfilestore(
        `vtable`: UniffiVTableCallbackInterfaceGemFileStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemkeystorepassword(
        `vtable`: UniffiVTableCallbackInterfaceGemKeystorePassword,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemnftstore(
        `vtable`: UniffiVTableCallbackInterfaceGemNftStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemnodestore(
        `vtable`: UniffiVTableCallbackInterfaceGemNodeStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemnotificationpermissions(
        `vtable`: UniffiVTableCallbackInterfaceGemNotificationPermissions,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemnotificationstore(
        `vtable`: UniffiVTableCallbackInterfaceGemNotificationStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemperpetualstore(
        `vtable`: UniffiVTableCallbackInterfaceGemPerpetualStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemperpetualstreamconnection(
        `vtable`: UniffiVTableCallbackInterfaceGemPerpetualStreamConnection,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemportfoliostore(
        `vtable`: UniffiVTableCallbackInterfaceGemPortfolioStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gempreferencesobserver(
        `vtable`: UniffiVTableCallbackInterfaceGemPreferencesObserver,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gempreferencesstore(
        `vtable`: UniffiVTableCallbackInterfaceGemPreferencesStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gempricealertstore(
        `vtable`: UniffiVTableCallbackInterfaceGemPriceAlertStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gempricestore(
        `vtable`: UniffiVTableCallbackInterfaceGemPriceStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemrecentactivitystore(
        `vtable`: UniffiVTableCallbackInterfaceGemRecentActivityStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemsearchstore(
        `vtable`: UniffiVTableCallbackInterfaceGemSearchStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemsecurestore(
        `vtable`: UniffiVTableCallbackInterfaceGemSecureStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemstakestore(
        `vtable`: UniffiVTableCallbackInterfaceGemStakeStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemstreamconnection(
        `vtable`: UniffiVTableCallbackInterfaceGemStreamConnection,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemsupportstore(
        `vtable`: UniffiVTableCallbackInterfaceGemSupportStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemswapstore(
        `vtable`: UniffiVTableCallbackInterfaceGemSwapStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemtransactionstatestore(
        `vtable`: UniffiVTableCallbackInterfaceGemTransactionStateStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemtransactionstatusservice(
        `vtable`: UniffiVTableCallbackInterfaceGemTransactionStatusService,
    ): Unit

    /**
     * The struct type is the BrireRiaConnectSigner vtable, while the symbol is named after
     * gemwalletconnectsigner. JNA only requires that the structure's field layout matches what
     * this native function reads; the Kotlin type name plays no part.
     */
    external fun uniffi_gemstone_fn_init_callback_vtable_gemwalletconnectsigner(
        `vtable`: UniffiVTableCallbackInterfaceBrireRiaConnectSigner,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemwalletpreferencesstore(
        `vtable`: UniffiVTableCallbackInterfaceBrireRiaPreferencesStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemwalletsessionstore(
        `vtable`: UniffiVTableCallbackInterfaceBrireRiaSessionStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemwalletstore(
        `vtable`: UniffiVTableCallbackInterfaceBrireRiaStore,
    ): Unit

    /**
     * A method that returns a Long and takes no status is async. The Long is a future handle, and
     * the outcome, including any error, arrives only through the status of the matching
     * rust_future complete call. target is consumed as soon as this call is made, whether the
     * future is later completed or cancelled.
     */
    external fun uniffi_gemstone_fn_method_alienprovider_request(
        `ptr`: Long,
        `target`: RustBuffer.ByValue,
    ): Long

    /**
     * A synchronous method on a config object. ptr is a handle that the call consumes, chain is a
     * serialized value, and the result is a buffer owned by the caller when the status reports
     * success.
     */
    external fun uniffi_gemstone_fn_method_config_get_chain_config(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_config_get_node_url(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `region`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_config_get_swap_config(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_config_get_wallet_connect_config(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * docsurl has no handle: its receiver ptr is itself a serialized value in a RustBuffer, so
     * nothing is cloned or freed for it. Like any buffer argument, it is consumed by the call. The
     * same holds for the methods below whose ptr has the type RustBuffer.ByValue.
     */
    external fun uniffi_gemstone_fn_method_docsurl_url_for(
        `ptr`: RustBuffer.ByValue,
        `platform`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gatewayerror_text(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * An async method. wallet and assetId are consumed immediately, and the returned future handle
     * must be polled, completed and freed through the group matching the method's result type.
     * Errors appear only at that complete call.
     */
    external fun uniffi_gemstone_fn_method_gemaddassetservice_add(
        `ptr`: Long,
        `wallet`: RustBuffer.ByValue,
        `assetId`: RustBuffer.ByValue,
    ): Long

    /**
     * chain_picker on the same service is synchronous, with a status and a buffer result. One
     * service can therefore mix immediate and async calls, and each method's own signature decides
     * how its result is obtained.
     */
    external fun uniffi_gemstone_fn_method_gemaddassetservice_chain_picker(
        `ptr`: Long,
        `wallet`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetservice_new_session(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetservice_sections(
        `ptr`: Long,
        `session`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetservice_token(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
    ): Long

    /**
     * A session value travels as a serialized receiver, and isAdding is a Boolean as Byte. The
     * input buffer is consumed. Code that wants the session after the call can only use what comes
     * back, since what it passed in now belongs to Rust.
     */
    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_adding(
        `ptr`: RustBuffer.ByValue,
        `isAdding`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_address(
        `ptr`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_chain(
        `ptr`: RustBuffer.ByValue,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_failed(
        `ptr`: RustBuffer.ByValue,
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_found(
        `ptr`: RustBuffer.ByValue,
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_loading(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a Boolean as a Byte, where 0 means false and 1 means true. The Byte is meaningful
     * only when the status reports success; under an error code it says nothing about the session.
     */
    external fun uniffi_gemstone_fn_method_gemaddassetsession_searches_token(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemaddassetsession_view_state(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodeerror_text(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_checks_url(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_add_failed(
        `ptr`: RustBuffer.ByValue,
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_check_failed(
        `ptr`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_checked(
        `ptr`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
        `check`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_checking(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_imported(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_input(
        `ptr`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_view_state(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddressdetails_sections(
        `ptr`: RustBuffer.ByValue,
        `addressName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddressdetailsservice_details(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddressdetailsservice_refresh(
        `ptr`: Long,
        `details`: RustBuffer.ByValue,
    ): Long

    /**
     * Store methods such as those of gemaddressstore take a Long receiver and return a future
     * handle. Even a store lookup is therefore driven through poll, complete and free rather than
     * returning its value directly. The names and chain or address buffers are consumed at once.
     */
    external fun uniffi_gemstone_fn_method_gemaddressstore_delete_address_names(
        `ptr`: Long,
        `names`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemaddressstore_get_address_name(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemaddressstore_save_address_names(
        `ptr`: Long,
        `updates`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemamountentry_allows_confirm(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemamounterror_display(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemamounterrordisplay_info(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    // Native entry points of the gemstone library: amount, app start and update, asset,
    // balance, banner, candle chart and chain settings functions.
    external fun uniffi_gemstone_fn_method_gemamountinputtype_toggled(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountrequest_amount_type(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountrequest_display_asset(`ptr`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountrequest_input(`ptr`: RustBuffer.ByValue,
        `data`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * request comes before asset here, while transfer_data on the same service takes asset first
     * and request second. Both are buffers, so copying one call's argument order to the other
     * binds and only fails when Rust deserializes the values.
     */
    external fun uniffi_gemstone_fn_method_gemamountservice_extras(`ptr`: Long,
        `request`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountservice_get_currency(`ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountservice_new_perpetual_session(`ptr`: Long,
        `action`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * useMaxAmount is a Boolean as Byte after three serialized buffers. The method is async, so
     * its result, and any error from it, arrives through the future rather than through a status
     * argument on this call.
     */
    external fun uniffi_gemstone_fn_method_gemamountservice_transfer_data(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        `request`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        `useMaxAmount`: Byte,
    ): Long
    /**
     * Five serialized inputs follow the session receiver: amountType, asset, input, price and
     * currency. All six arguments share one type, so a swap shows up only when Rust fails to
     * deserialize or silently misreads a value.
     */
    external fun uniffi_gemstone_fn_method_gemamountsession_entry(`ptr`: RustBuffer.ByValue,
        `amountType`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        `price`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_field(`ptr`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_on_clear(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * on_max and on_prefill take input before asset, while field takes asset before input. All are
     * RustBuffer values, so these orders have to be kept by hand per method.
     */
    external fun uniffi_gemstone_fn_method_gemamountsession_on_max(`ptr`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_on_prefill(`ptr`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_on_text(`ptr`: RustBuffer.ByValue,
        `text`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_on_toggle(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamounttype_can_switch_input_type(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemamounttype_title(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * An async method whose only argument is its receiver. The trailing comma before the closing
     * parenthesis is legal Kotlin and changes nothing at the native boundary.
     */
    external fun uniffi_gemstone_fn_method_gemappstartservice_run(`ptr`: Long,
    ): Long
    external fun uniffi_gemstone_fn_method_gemappstartservice_setup_wallet(`ptr`: Long,
        `wallet`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemappstartservice_setup_wallets(`ptr`: Long,
    ): Long
    external fun uniffi_gemstone_fn_method_gemappupdateoffer_can_skip(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemappupdateservice_check(`ptr`: Long,
        `store`: RustBuffer.ByValue,
        `currentVersion`: RustBuffer.ByValue,
    ): Long
    /**
     * A synchronous comparison returning a Boolean as Byte. candidate and current are both
     * serialized buffers, so passing them in the wrong order flips the question asked, while
     * binding and deserialization still succeed.
     */
    external fun uniffi_gemstone_fn_method_gemappupdateservice_is_version_higher(`ptr`: Long,
        `candidate`: RustBuffer.ByValue,
        `current`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemappupdateservice_newest(`ptr`: Long,
        `store`: RustBuffer.ByValue,
        `currentVersion`: RustBuffer.ByValue,
    ): Long
    /**
     * Returns nothing, so uniffi_out_err is the only channel for failure. A caller that skips
     * checking it cannot tell whether offer was handled.
     */
    external fun uniffi_gemstone_fn_method_gemappupdateservice_skip(`ptr`: Long,
        `offer`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gemassetaction_recent_activity_types(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetconfigservice_chain_asset(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetconfigservice_default_asset(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `assetType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetconfigservice_default_asset_basic(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_close_banner(`ptr`: Long,
        `key`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_details(`ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_refresh(`ptr`: Long,
        `assetId`: RustBuffer.ByValue,
    ): Long
    /**
     * pinned is a Boolean as Byte after the serialized asset. Because the method is async, the
     * caller learns whether the change succeeded only from the complete call on the returned
     * future.
     */
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_set_asset_pinned(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_set_assets_enabled(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
        `enabled`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_set_price_alert(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        `enabled`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetrate_text(`ptr`: RustBuffer.ByValue,
        `formattedValue`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_add_recent(`ptr`: Long,
        `action`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_flow(`ptr`: Long,
        `selectType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_get_currency(`ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * search takes query and scope and is async, while search_assets takes only query. Both
     * consume their buffers at once and return future handles whose results come through the
     * rust_future group for their types.
     */
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_search(`ptr`: Long,
        `query`: RustBuffer.ByValue,
        `scope`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_search_assets(`ptr`: Long,
        `query`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_set_asset_pinned(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_set_assets_enabled(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
        `enabled`: Byte,
    ): Long
    /**
     * After the receiver come perpetualId and name, both serialized, then pinned as Byte. The two
     * buffers can be swapped without any binding error, so their order must be kept by hand.
     */
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_set_perpetual_pinned(`ptr`: Long,
        `perpetualId`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_wallet_flow(`ptr`: Long,
        `selectType`: RustBuffer.ByValue,
        `wallet`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_limits(`ptr`: Long,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_results_view(`ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_view(`ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetsfiltersession_on_balance(`ptr`: RustBuffer.ByValue,
        `hasBalance`: Byte,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetsfiltersession_on_chain_toggled(`ptr`: RustBuffer.ByValue,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetsfiltersession_on_chains(`ptr`: RustBuffer.ByValue,
        `chains`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetsfiltersession_on_clear(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetsfiltersession_view_state(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetsservice_ensure_asset(`ptr`: Long,
        `assetId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_get_asset_basics(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_get_asset_ids(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_get_assets(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_get_wallet_assets(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `filters`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_save_asset(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_save_assets(`ptr`: Long,
        `assets`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_set_buyable_assets(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_set_sellable_assets(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_set_stakeable_assets(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_set_swappable_assets(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemauthpromptoutcome_error_text(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemauthpromptoutcome_retry_delay_milliseconds(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemautoclosemodify_transfer(`ptr`: RustBuffer.ByValue,
        `provider`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemautoclosesession_on_input(`ptr`: RustBuffer.ByValue,
        `tpslType`: RustBuffer.ByValue,
        `text`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * percent is a raw 32-bit Int, not serialized. tpslType is a serialized value that precedes
     * it, so the receiver buffer, the type buffer and the Int must stay in exactly this order.
     */
    external fun uniffi_gemstone_fn_method_gemautoclosesession_on_percent_selected(`ptr`: RustBuffer.ByValue,
        `tpslType`: RustBuffer.ByValue,
        `percent`: Int,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemautoclosesession_on_submit_attempt(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemautoclosesession_view_state(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gembalancerow_title(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * enabled is a Boolean as Byte after walletId and assetIds. As with the other store methods
     * here, the store's answer arrives only through the returned future.
     */
    external fun uniffi_gemstone_fn_method_gembalancestore_add_balances(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
        `enabled`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gembalancestore_get_available_balances(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembalancestore_get_balance_asset_ids(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembalancestore_get_enabled_asset_ids(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembalancestore_set_asset_configuration(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
        `configuration`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembalancestore_update_balances(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `balances`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembannerkey_identifier(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * add_banners takes keys then state, and set_state takes key then state. In both, state comes
     * last, and every argument apart from the receiver handle is serialized and consumed at once.
     */
    external fun uniffi_gemstone_fn_method_gembannerstore_add_banners(`ptr`: Long,
        `keys`: RustBuffer.ByValue,
        `state`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembannerstore_get_state(`ptr`: Long,
        `key`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembannerstore_set_state(`ptr`: Long,
        `key`: RustBuffer.ByValue,
        `state`: RustBuffer.ByValue,
    ): Long
    /**
     * fraction is a raw Double. The chart value travels by value as the receiver and is consumed,
     * so asking for several indices from the same chart needs the chart serialized afresh for each
     * call.
     */
    external fun uniffi_gemstone_fn_method_gemcandlechart_index_at(`ptr`: RustBuffer.ByValue,
        `fraction`: Double,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlechart_selection(`ptr`: RustBuffer.ByValue,
        `index`: Int,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlechart_tooltip(`ptr`: RustBuffer.ByValue,
        `index`: Int,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * utcOffsetSeconds is a raw Int: an offset of UTC+05:30 is 19800 and UTC-08:00 is -28800.
     * asset, position and transactions are serialized buffers consumed by the call along with the
     * session receiver.
     */
    external fun uniffi_gemstone_fn_method_gemcandlesession_chart(`ptr`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `position`: RustBuffer.ByValue,
        `transactions`: RustBuffer.ByValue,
        `utcOffsetSeconds`: Int,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_candle_update(`ptr`: RustBuffer.ByValue,
        `update`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_pan(`ptr`: RustBuffer.ByValue,
        `fraction`: Double,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_refresh(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_result(`ptr`: RustBuffer.ByValue,
        `result`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_select_market(`ptr`: RustBuffer.ByValue,
        `perpetual`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_select_period(`ptr`: RustBuffer.ByValue,
        `period`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * magnification and anchor are both raw Doubles, in that order. As two values of one type they
     * can be swapped without any binding error, and only the chart's behaviour would reveal it.
     */
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_zoom(`ptr`: RustBuffer.ByValue,
        `magnification`: Double,
        `anchor`: Double,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_request(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_view_state(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainservice_caip2_namespace(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainservice_caip2_references(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainservice_chain_list(`ptr`: Long,
        `chains`: RustBuffer.ByValue,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainservice_chain_rows(`ptr`: Long,
        `chains`: RustBuffer.ByValue,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainservice_import_wallet_types(`ptr`: Long,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * add_node, check_node and delete_node share the argument pair chain then url and are all
     * async. node_status and select_node below use the same pair, so the order of the two buffers
     * is fixed across the whole group.
     */
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_add_node(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_check_node(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_delete_node(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_explorer_rows(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_new_add_node_session(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_new_node_list_session(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_node_status(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_nodes(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_select_node(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long

    /**
     * Synchronous, with a status and a buffer result. The device_id of gemdeviceplatform below is
     * async and returns a future handle, so two methods with the same name are driven in different
     * ways.
     */
    external fun uniffi_gemstone_fn_method_gemdevicekeyservice_device_id(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemdevicekeyservice_device_stream_request(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Methods of gemdeviceplatform, a type registered as a callback interface in init, are still
     * exposed here as async methods taking a Long receiver. Each returns a future handle whose
     * result comes through the rust_future group for its type.
     */
    external fun uniffi_gemstone_fn_method_gemdeviceplatform_device_id(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemdeviceplatform_device_info(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemdeviceplatform_get_currency(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemdeviceplatform_is_push_enabled(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemdeviceplatform_push_token(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemdeviceservice_synchronize_if_needed(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemfiatquoterow_crypto_estimate_text(`ptr`: RustBuffer.ByValue,`formattedValue`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * quoteType is serialized and the result is a Boolean as Byte. The same quoteType value recurs
     * as an argument of new_session here and of gemfiatsession_on_type_changed below.
     */
    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_is_available(`ptr`: Long,`quoteType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_new_session(`ptr`: Long,`quoteType`: RustBuffer.ByValue,`amount`: RustBuffer.ByValue,`format`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_quote_url(`ptr`: Long,`assetId`: RustBuffer.ByValue,`quoteId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_quotes(`ptr`: Long,`request`: RustBuffer.ByValue,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_refresh_transactions(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_suggested_amounts(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_amount_changed(`ptr`: RustBuffer.ByValue,`amount`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_balance_changed(`ptr`: RustBuffer.ByValue,`available`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_fetch_started(`ptr`: RustBuffer.ByValue,`request`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_provider_selected(`ptr`: RustBuffer.ByValue,`provider`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_quote_results(`ptr`: RustBuffer.ByValue,`results`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_sell_enabled_changed(`ptr`: RustBuffer.ByValue,`isSellEnabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_type_changed(`ptr`: RustBuffer.ByValue,`quoteType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_quote_request(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * isScreenActive goes in and a Boolean comes back, both as single Bytes. 1 and 0 stand for
     * true and false in both directions.
     */
    external fun uniffi_gemstone_fn_method_gemfiatsession_refreshes_quotes(`ptr`: RustBuffer.ByValue,`isScreenActive`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    /**
     * Two Boolean flags, isUrlLoading and isSellEnabled, follow the serialized assetPrice. Being
     * Bytes of the same width, they can be swapped without a binding error, and only the returned
     * view state would show it.
     */
    external fun uniffi_gemstone_fn_method_gemfiatsession_view_state(`ptr`: RustBuffer.ByValue,`assetPrice`: RustBuffer.ByValue,`isUrlLoading`: Byte,`isSellEnabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatstore_set_transactions(`ptr`: Long,`walletId`: RustBuffer.ByValue,`transactions`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemfiatviewstate_quotes_message(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * File store calls are synchronous, with a status, unlike the async methods of stores such as
     * gemassetstore and gembalancestore. exists returns a Boolean as Byte, and remove returns
     * nothing, which leaves the status as its only failure report.
     */
    external fun uniffi_gemstone_fn_method_gemfilestore_exists(`ptr`: Long,`fileName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemfilestore_path(`ptr`: Long,`fileName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfilestore_remove(`ptr`: Long,`fileName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemfilestore_save_file(`ptr`: Long,`data`: RustBuffer.ByValue,`extension`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfilestore_save_named_file(`ptr`: Long,`data`: RustBuffer.ByValue,`fileName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemimage_url(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_geminfosheet_button(`ptr`: RustBuffer.ByValue,`handlesActions`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_geminfotopic_sheet(`ptr`: RustBuffer.ByValue,`platform`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * name and password are serialized buffers consumed by the call. The same password parameter
     * recurs in export_private_key and export_recovery_phrase. migrate_v3 takes two passwords
     * instead. Each result buffer is the caller's only when the status reports success.
     */
    external fun uniffi_gemstone_fn_method_gemkeystore_create_store(`ptr`: Long,`name`: RustBuffer.ByValue,`password`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystore_decode_password(`ptr`: Long,`password`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystore_delete(`ptr`: Long,`keystoreId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    /**
     * keystoreId, chain and password come in that order here, while export_recovery_phrase takes
     * only keystoreId and password. All three are buffers, so a misplaced chain only shows up when
     * Rust reads the values.
     */
    external fun uniffi_gemstone_fn_method_gemkeystore_export_private_key(`ptr`: Long,`keystoreId`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,`password`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystore_export_recovery_phrase(`ptr`: Long,`keystoreId`: RustBuffer.ByValue,`password`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystore_keystore_id(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Five serialized arguments follow the keystore handle: v3Path, v3Password, newPassword and
     * walletId. The two passwords share a type and sit side by side, so swapping them would bind
     * without any error.
     */
    external fun uniffi_gemstone_fn_method_gemkeystore_migrate_v3(`ptr`: Long,`v3Path`: RustBuffer.ByValue,`v3Password`: RustBuffer.ByValue,`newPassword`: RustBuffer.ByValue,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystorepassword_authentication(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystorepassword_delete_wallet_password(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    /**
     * createIfMissing is a Boolean as Byte: pass 1 for true and 0 for false. The result is a
     * serialized buffer that is meaningful only when the status reports success.
     */
    external fun uniffi_gemstone_fn_method_gemkeystorepassword_get_password(`ptr`: Long,`createIfMissing`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystorepassword_get_wallet_password(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemlatencystatus_tone(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemlistrow_action(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Returns a plain 32-bit Int rather than a buffer, so the value needs no lifting. If the Rust
     * type is unsigned, a value over 2147483647 would read as negative.
     */
    external fun uniffi_gemstone_fn_method_gemlockperiod_minutes(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Int

    external fun uniffi_gemstone_fn_method_gemnamerecordstate_indicator(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnamerecordstate_record(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnameservice_get_name_record(`ptr`: Long,`name`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnameservice_name_input_step(`ptr`: Long,`state`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnameservice_resolved_state(`ptr`: Long,`state`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,`resolved`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * validate_recipient takes chain, input and state. name_input_step above takes state, name and
     * chain, the reverse order for the shared values. Each method's own list must be followed when
     * calling it.
     */
    external fun uniffi_gemstone_fn_method_gemnameservice_validate_recipient(`ptr`: Long,`chain`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnavigationservice_asset_target(`ptr`: Long,`asset`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnavigationservice_open_action(`ptr`: Long,`action`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnavigationservice_open_asset(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnavigationservice_open_code(`ptr`: Long,`code`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnavigationservice_open_deeplink(`ptr`: Long,`deeplink`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnavigationservice_open_notification(`ptr`: Long,`notification`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnavigationtarget_tab(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnftservice_ensure_asset(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnftservice_list_screen(`ptr`: Long,`data`: RustBuffer.ByValue,`list`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * hasContent is a Boolean as Byte, and the call is async. Whether the refresh worked is known
     * only once the future's complete call has been read.
     */
    external fun uniffi_gemstone_fn_method_gemnftservice_refresh(`ptr`: Long,`hasContent`: Byte,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnftstore_get_asset_data(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnftstore_save_asset(`ptr`: Long,`data`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnftstore_save_nfts(`ptr`: Long,`walletId`: RustBuffer.ByValue,`data`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnodelistsession_node_urls(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodelistsession_on_checking(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodelistsession_on_nodes(`ptr`: RustBuffer.ByValue,`nodes`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodelistsession_on_status(`ptr`: RustBuffer.ByValue,`url`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodelistsession_sections(`ptr`: RustBuffer.ByValue,`explorers`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnoderowtitle_text(`ptr`: RustBuffer.ByValue,`gemNodeLabel`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodeservice_websocket_node_url(`ptr`: Long,`chain`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodestore_add_node(`ptr`: Long,`chain`: RustBuffer.ByValue,`node`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnodestore_delete_node(`ptr`: Long,`chain`: RustBuffer.ByValue,`url`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnodestore_get_nodes(`ptr`: Long,`chain`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnodesubtitle_text(`ptr`: RustBuffer.ByValue,`latestBlockLabel`: RustBuffer.ByValue,`latestBlockValue`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnotificationpermissions_is_available(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemnotificationpermissions_request_permissions_or_open_settings(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnotificationservice_refresh(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnotificationsservice_ask_to_enable(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnotificationsservice_is_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemnotificationsservice_set_enabled(`ptr`: Long,`enabled`: Byte,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnotificationstore_has_unread_notifications(`ptr`: Long,`walletId`: RustBuffer.ByValue,
    ): Long

    /**
     * walletId is serialized while createdBefore is a raw 64-bit Long, so the two cannot trade
     * places without a type error at the call site. The call is async and answers through its
     * future.
     */
    external fun uniffi_gemstone_fn_method_gemnotificationstore_mark_notifications_read(`ptr`: Long,`walletId`: RustBuffer.ByValue,`createdBefore`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnotificationstore_save_notifications(`ptr`: Long,`notifications`: RustBuffer.ByValue,
    ): Long

    /**
     * decimals is a raw Int, while value and the receiver are serialized buffers. Only the Int is
     * checked by the Kotlin compiler against its position.
     */
    external fun uniffi_gemstone_fn_method_gemnumberformat_input_text(`ptr`: RustBuffer.ByValue,`value`: RustBuffer.ByValue,`decimals`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnumberformat_plain(`ptr`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * maximumFractionDigits and maximumIntegerDigits travel as buffers, not Ints, so they are
     * serialized values that go through their converters. The two are adjacent and interchangeable
     * at the binding level.
     */
    external fun uniffi_gemstone_fn_method_gemnumberformat_sanitize(`ptr`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,`maximumFractionDigits`: RustBuffer.ByValue,`maximumIntegerDigits`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gempaymentservice_prepare(`ptr`: Long,`payment`: RustBuffer.ByValue,`wallet`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gempaymentservice_prepare_asset(`ptr`: Long,`payment`: RustBuffer.ByValue,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gempercentagestyle_format(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualamountsession_autoclose_session(`ptr`: RustBuffer.ByValue,`amount`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * takeProfit and stopLoss are adjacent serialized values of the same kind. Swapping them binds
     * cleanly and inverts the two limits, with nothing at the boundary to catch it.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualamountsession_on_autoclose(`ptr`: RustBuffer.ByValue,`takeProfit`: RustBuffer.ByValue,`stopLoss`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * leverage is an 8-bit number here, not a Boolean flag like most Byte parameters in this
     * object. A value outside -128..127 must be narrowed before the call. For example,
     * 200.toByte() gives -56, which reaches Rust as 200 only if the Rust side reads the byte as
     * unsigned.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualamountsession_on_leverage(`ptr`: RustBuffer.ByValue,`leverage`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualamountsession_open_row(`ptr`: RustBuffer.ByValue,`amount`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_candle_subscription(`ptr`: Long,`perpetual`: RustBuffer.ByValue,`period`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_candles(`ptr`: Long,`request`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_chart_period(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * close_transfer takes perpetual, asset and position. position_action adds kind after the same
     * three, so the shared prefix keeps one order across both methods.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_close_transfer(`ptr`: Long,`perpetual`: RustBuffer.ByValue,`asset`: RustBuffer.ByValue,`position`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_details(`ptr`: Long,`perpetual`: RustBuffer.ByValue,`asset`: RustBuffer.ByValue,`positions`: RustBuffer.ByValue,`associatedAssets`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_is_available(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_market_subscription(`ptr`: Long,`perpetual`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_position_action(`ptr`: Long,`perpetual`: RustBuffer.ByValue,`asset`: RustBuffer.ByValue,`position`: RustBuffer.ByValue,`kind`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_refresh(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemperpetualmarketsession_on_query_changed(`ptr`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    // Native entry points for the perpetual market, portfolio, preferences, price alert, push
    // notification, receive, recent activity, recipient and rewards services and sessions.
    external fun uniffi_gemstone_fn_method_gemperpetualmarketsession_on_searching_changed(`ptr`: RustBuffer.ByValue,`isSearching`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemperpetualmarketsession_search_query(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Four id lists follow the session receiver: positionIds, pinnedIds, marketIds and
     * recentAssetIds. All are RustBuffer values, so their order is the only thing telling Rust
     * which list is which.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualmarketsession_view(`ptr`: RustBuffer.ByValue,`positionIds`: RustBuffer.ByValue,`pinnedIds`: RustBuffer.ByValue,`marketIds`: RustBuffer.ByValue,`recentAssetIds`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemperpetualservice_add_recent(`ptr`: Long,`action`: RustBuffer.ByValue,`asset`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualservice_connection_address(`ptr`: Long,`wallet`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualservice_deposit_target(`ptr`: Long,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualservice_is_available(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemperpetualservice_refresh(`ptr`: Long,`trigger`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualservice_set_pinned(`ptr`: Long,`perpetualId`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`pinned`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualservice_sync_enablement(`ptr`: Long,`wallet`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_clear_perpetuals(`ptr`: Long,`collateralAssetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_get_perpetuals(`ptr`: Long,`names`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_get_position_ids(`ptr`: Long,`walletId`: RustBuffer.ByValue,`provider`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_get_positions(`ptr`: Long,`walletId`: RustBuffer.ByValue,`provider`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_save_perpetuals(`ptr`: Long,`data`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_set_pinned(`ptr`: Long,`perpetualIds`: RustBuffer.ByValue,`pinned`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_update_market(`ptr`: Long,`market`: RustBuffer.ByValue,
    ): Long
    /**
     * update_positions takes both the positions to write and deleteIds to remove in one async
     * call. update_price_alerts and gemstakestore_update_delegations also put deleteIds last. An
     * empty list is still serialized and passed, not omitted.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualstore_update_positions(`ptr`: Long,`walletId`: RustBuffer.ByValue,`positions`: RustBuffer.ByValue,`deleteIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_update_prices(`ptr`: Long,`prices`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamconnection_send(`ptr`: Long,`message`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamservice_candle_update(`ptr`: Long,`walletId`: RustBuffer.ByValue,`data`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamservice_connected(`ptr`: Long,`address`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamservice_disconnected(`ptr`: Long,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamservice_subscribe(`ptr`: Long,`subscription`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamservice_unsubscribe(`ptr`: Long,`subscription`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemportfolioservice_refresh(`ptr`: Long,`wallet`: RustBuffer.ByValue,`request`: RustBuffer.ByValue,
    ): Long
    /**
     * Synchronous, unlike the service's async refresh, returning a Boolean as Byte from two
     * serialized arguments.
     */
    external fun uniffi_gemstone_fn_method_gemportfolioservice_show_perpetuals(`ptr`: Long,`walletType`: RustBuffer.ByValue,`chains`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemportfoliosession_needs_load(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_pan(`ptr`: RustBuffer.ByValue,`fraction`: Double,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_refresh(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_result(`ptr`: RustBuffer.ByValue,`result`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_select_chart_type(`ptr`: RustBuffer.ByValue,`chartType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_select_period(`ptr`: RustBuffer.ByValue,`period`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_select_type(`ptr`: RustBuffer.ByValue,`portfolioType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_select_wallet(`ptr`: RustBuffer.ByValue,`walletId`: RustBuffer.ByValue,`currency`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_zoom(`ptr`: RustBuffer.ByValue,`magnification`: Double,`anchor`: Double,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_request(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_view_state(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliostore_get_portfolio_assets(`ptr`: Long,`walletId`: RustBuffer.ByValue,
    ): Long
    /**
     * A method on the observer type, synchronous and returning nothing. Failures are reported only
     * through the status, so a caller that ignores the status cannot tell whether the notification
     * was handled.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesobserver_on_preferences_changed(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_get_appearance(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempreferencesservice_get_currency(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Returns the count as a raw 32-bit Int, read directly without lifting. If the Rust type is
     * unsigned, counts above 2147483647 would appear negative.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesservice_increment_launches_count(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    external fun uniffi_gemstone_fn_method_gempreferencesservice_is_accept_terms_completed(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_is_developer_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_is_hide_balance_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_is_perpetual_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_is_push_notifications_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_notification_prompt(`ptr`: Long,`isGranted`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_accept_terms_completed(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_appearance(`ptr`: Long,`appearance`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_authentication_offered(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_currency(`ptr`: Long,`currency`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_developer_enabled(`ptr`: Long,`enabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_hide_balance_enabled(`ptr`: Long,`enabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * observer is a Long handle of another object, not a serialized value. It is consumed by the
     * call, so a caller that keeps its own observer handle passes a clone made with
     * uniffi_gemstone_fn_clone_gempreferencesobserver.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_observer(`ptr`: Long,`observer`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_perpetual_enabled(`ptr`: Long,`enabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_push_notifications_enabled(`ptr`: Long,`enabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_rate_application_shown(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_setup_currency(`ptr`: Long,`localeCurrency`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * isAvailable and isEnabled are two Booleans as Bytes in a row. Swapping them binds and runs,
     * and only the returned answer would show the mistake.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesservice_should_offer_authentication(`ptr`: Long,`isAvailable`: Byte,`isEnabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_should_request_review(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesstore_clear(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The preferences store's get, remove, set and clear are synchronous with a status. set takes
     * key then value, and get's buffer result is the caller's only on success.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesstore_get(`ptr`: Long,`key`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempreferencesstore_remove(`ptr`: Long,`key`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesstore_set(`ptr`: Long,`key`: RustBuffer.ByValue,`value`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempricealertservice_delete_price_alerts(`ptr`: Long,`alerts`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealertservice_enable_price_alert(`ptr`: Long,`alert`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealertservice_get_currency(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertservice_is_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempricealertservice_new_alert_session(`ptr`: Long,`assetId`: RustBuffer.ByValue,`format`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertservice_refresh(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealertservice_set_auto_alert(`ptr`: Long,`asset`: RustBuffer.ByValue,`enabled`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealertservice_set_enabled(`ptr`: Long,`enabled`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealertsession_alert(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertsession_on_direction(`ptr`: RustBuffer.ByValue,`selectedDirection`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertsession_on_input(`ptr`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * currentPrice and priceChange are adjacent serialized values. Swapping them binds cleanly,
     * and only the session's output would reveal the mistake.
     */
    external fun uniffi_gemstone_fn_method_gempricealertsession_on_price(`ptr`: RustBuffer.ByValue,`currentPrice`: RustBuffer.ByValue,`priceChange`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertsession_on_saving(`ptr`: RustBuffer.ByValue,`isSaving`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertsession_on_type(`ptr`: RustBuffer.ByValue,`notificationType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertsession_view_state(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertstore_get_price_alerts(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealertstore_update_price_alerts(`ptr`: Long,`alerts`: RustBuffer.ByValue,`deleteIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealerttoggle_toggled(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * rate is a raw Double passed by value after the serialized currency. The call is async, so
     * its outcome is known only when the future completes.
     */
    external fun uniffi_gemstone_fn_method_gempricestore_convert_prices(`ptr`: Long,`currency`: RustBuffer.ByValue,`rate`: Double,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricestore_get_prices(`ptr`: Long,`assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricestore_get_rate(`ptr`: Long,`currency`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricestore_get_rates(`ptr`: Long,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricestore_save_market(`ptr`: Long,`assetId`: RustBuffer.ByValue,`market`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricestore_save_prices(`ptr`: Long,`currency`: RustBuffer.ByValue,`prices`: RustBuffer.ByValue,
    ): Long
    /**
     * Takes four serialized arguments: currency, rates, conversion and prices. All are buffers, so
     * the compiler cannot catch a misordering. Each is consumed at once, even though the work
     * finishes later through the returned future.
     */
    external fun uniffi_gemstone_fn_method_gempricestore_save_rates_and_prices(`ptr`: Long,`currency`: RustBuffer.ByValue,`rates`: RustBuffer.ByValue,`conversion`: RustBuffer.ByValue,`prices`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempushnotificationservice_parse(`ptr`: Long,`notificationType`: RustBuffer.ByValue,`data`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemreceiveservice_asset(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemreceiveservice_asset_state(`ptr`: Long,`asset`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemreceiveservice_enable_asset(`ptr`: Long,`walletId`: RustBuffer.ByValue,`assetId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemreceiveservice_update_asset(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemreceivesession_networks(`ptr`: RustBuffer.ByValue,`wallet`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemreceivesession_on_associations(`ptr`: RustBuffer.ByValue,`associations`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecentactivityservice_add_recent(`ptr`: Long,`action`: RustBuffer.ByValue,`asset`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemrecentactivityservice_clear(`ptr`: Long,`types`: RustBuffer.ByValue,
    ): Long
    /**
     * Four serialized inputs follow the receiver handle, in the order recents, days, boundaries
     * and query. The call is synchronous, with a buffer result owned by the caller on success.
     */
    external fun uniffi_gemstone_fn_method_gemrecentactivityservice_view_state(`ptr`: Long,`recents`: RustBuffer.ByValue,`days`: RustBuffer.ByValue,`boundaries`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * activity comes before walletId here, while most wallet-scoped store methods in this object
     * take walletId first. Both are buffers, so copying that habit would bind silently with the
     * values reversed.
     */
    external fun uniffi_gemstone_fn_method_gemrecentactivitystore_add(`ptr`: Long,`activity`: RustBuffer.ByValue,`walletId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemrecentactivitystore_clear(`ptr`: Long,`scope`: RustBuffer.ByValue,`types`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemrecipient_identifier(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipienterror_display(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientservice_recipient_sections(`ptr`: Long,`wallets`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,`contacts`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * scan takes url then recipientType, while select takes recipientType then recipient. The
     * shared recipientType changes position between the two methods.
     */
    external fun uniffi_gemstone_fn_method_gemrecipientservice_scan(`ptr`: Long,`url`: RustBuffer.ByValue,`recipientType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientservice_select(`ptr`: Long,`recipientType`: RustBuffer.ByValue,`recipient`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientsession_next(`ptr`: RustBuffer.ByValue,`recipientType`: RustBuffer.ByValue,`nameState`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientsession_on_address_changed(`ptr`: RustBuffer.ByValue,`address`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientsession_on_memo_changed(`ptr`: RustBuffer.ByValue,`memo`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientsession_on_payment(`ptr`: RustBuffer.ByValue,`payment`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipienttype_identifier(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrewardsservice_create_referral(`ptr`: Long,`walletId`: RustBuffer.ByValue,`code`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemrewardsservice_is_available(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemrewardsservice_redeem(`ptr`: Long,`walletId`: RustBuffer.ByValue,`redemptionId`: RustBuffer.ByValue,
    ): Long

    // Native FFI methods for the Gemstone rewards, search, secure store, security, select flow,
    // service status, settings, sign message, slippage, stake, stream, support, swap and terms
    // services. Each takes a pointer or buffer and returns a value or a buffer.
    external fun uniffi_gemstone_fn_method_gemrewardsservice_refresh(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    /**
     * walletId precedes code here, as in create_referral above. Both are buffers, so the order is
     * kept by hand across the two methods.
     */
    external fun uniffi_gemstone_fn_method_gemrewardsservice_use_referral_code(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `code`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemrewardssession_needs_load(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemrewardssession_on_code_handled(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemrewardssession_on_refreshing(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemrewardssession_on_result(
        `ptr`: RustBuffer.ByValue,
        `result`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * on_rewards takes walletId then rewards, and on_wallets takes wallets then current. Each
     * consumes the session receiver and returns a new session value the caller owns.
     */
    external fun uniffi_gemstone_fn_method_gemrewardssession_on_rewards(
        `ptr`: RustBuffer.ByValue,
        `walletId`: RustBuffer.ByValue,
        `rewards`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemrewardssession_on_select_wallet(
        `ptr`: RustBuffer.ByValue,
        `walletId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemrewardssession_on_wallets(
        `ptr`: RustBuffer.ByValue,
        `wallets`: RustBuffer.ByValue,
        `current`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * now is a raw 64-bit Long passed by value after the serialized session. The session buffer is
     * consumed, so rendering the same session at another instant needs it serialized again.
     */
    external fun uniffi_gemstone_fn_method_gemrewardssession_view_state(
        `ptr`: RustBuffer.ByValue,
        `now`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsearchscope_search_key(
        `ptr`: RustBuffer.ByValue,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsearchstore_set_assets(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsearchstore_set_lists(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        `lists`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsearchstore_set_perpetuals(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        `perpetualIds`: RustBuffer.ByValue,
    ): Long

    /**
     * Secure store get, remove and set are synchronous with a status, unlike the async search
     * store methods just above. get's buffer result is the caller's only when the status reports
     * success.
     */
    external fun uniffi_gemstone_fn_method_gemsecurestore_get(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsecurestore_remove(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_method_gemsecurestore_set(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * elapsedMilliseconds is a raw Long, lockIntervalMinutes a raw Int, and authRequired a Boolean
     * as Byte, so 64, 32 and 8 bits wide in that order. The answer comes back as a Boolean Byte
     * under the status.
     */
    external fun uniffi_gemstone_fn_method_gemsecurityservice_should_relock(
        `ptr`: Long,
        `elapsedMilliseconds`: Long,
        `lockIntervalMinutes`: Int,
        `authRequired`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemselectassetflow_filter_session(
        `ptr`: RustBuffer.ByValue,
        `chains`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemselectassetflow_search_step(
        `ptr`: RustBuffer.ByValue,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * isSearching and hasRecents are two Boolean Bytes side by side. Swapping them binds and runs,
     * and the result is a Boolean Byte as well.
     */
    external fun uniffi_gemstone_fn_method_gemselectassetflow_shows_recents(
        `ptr`: RustBuffer.ByValue,
        `isSearching`: Byte,
        `hasRecents`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemselectassetflow_view(
        `ptr`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
        `pinnedAssetIds`: RustBuffer.ByValue,
        `isSearching`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemselectassettype_flow(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemserviceerror_text(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemservicestatus_new_session(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * status on the service object is async and returns a future handle. The session methods that
     * follow are synchronous methods on a serialized value.
     */
    external fun uniffi_gemstone_fn_method_gemservicestatus_status(
        `ptr`: Long,
        `target`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemservicestatussession_on_status(
        `ptr`: RustBuffer.ByValue,
        `target`: RustBuffer.ByValue,
        `status`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemservicestatussession_sections(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemservicestatussession_targets(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsettingsservice_perpetual_defaults(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsettingsservice_perpetual_pickers(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsettingsservice_preferences_sections(
        `ptr`: Long,
        `language`: RustBuffer.ByValue,
        `appearance`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * wallets is serialized, followed by notificationsAvailable and walletConnectAvailable as two
     * Boolean Bytes. The pair can be swapped without any error at binding time.
     */
    external fun uniffi_gemstone_fn_method_gemsettingsservice_sections(
        `ptr`: Long,
        `wallets`: RustBuffer.ByValue,
        `notificationsAvailable`: Byte,
        `walletConnectAvailable`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsettingsservice_security_sections(
        `ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsettingsservice_set_perpetual_defaults(
        `ptr`: Long,
        `defaults`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_method_gemsignmessageservice_payload_preview(
        `ptr`: Long,
        `message`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsignmessageservice_preview(
        `ptr`: Long,
        `request`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsignmessageservice_sign(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsignmessageservice_with_address_names(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `preview`: RustBuffer.ByValue,
    ): Long

    /**
     * isAuto is a Boolean as Byte after the serialized slippage session, which the call consumes.
     * The returned buffer is a new session value.
     */
    external fun uniffi_gemstone_fn_method_gemslippagesession_on_auto(
        `ptr`: RustBuffer.ByValue,
        `isAuto`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemslippagesession_on_input(
        `ptr`: RustBuffer.ByValue,
        `text`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemslippagesession_view_state(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeamountinput_with_resource(
        `ptr`: RustBuffer.ByValue,
        `resource`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeamountinput_with_validator(
        `ptr`: RustBuffer.ByValue,
        `validator`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Six serialized arguments follow the handle: walletType, delegation, asset, price, currency
     * and validators. The top-level delegation_details takes the same first five without
     * validators, so moving between the two adds or drops only the last argument.
     */
    external fun uniffi_gemstone_fn_method_gemstakeservice_delegation_details(
        `ptr`: Long,
        `walletType`: RustBuffer.ByValue,
        `delegation`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `price`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        `validators`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeservice_earn_view(
        `ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeservice_get_currency(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeservice_is_available(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemstakeservice_refresh(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `delegations`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstakeservice_refresh_earn(
        `ptr`: Long,
        `assetId`: RustBuffer.ByValue,
        `hasRows`: Byte,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstakeservice_stake_amount_selection(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeservice_stake_validator_options(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        `validators`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeservice_stake_view_state(
        `ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakestore_deactivate_validators(
        `ptr`: Long,
        `assetId`: RustBuffer.ByValue,
        `validatorIds`: RustBuffer.ByValue,
    ): Long

    /**
     * get_delegation_ids takes walletId, assetId and providerType, while get_validators takes
     * assetId and providerType with no wallet. Both answer through futures.
     */
    external fun uniffi_gemstone_fn_method_gemstakestore_get_delegation_ids(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `assetId`: RustBuffer.ByValue,
        `providerType`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstakestore_get_validators(
        `ptr`: Long,
        `assetId`: RustBuffer.ByValue,
        `providerType`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstakestore_save_validators(
        `ptr`: Long,
        `validators`: RustBuffer.ByValue,
    ): Long

    /**
     * walletId, delegations and deleteIds follow the pattern of the other update methods, with
     * removals last. All three are consumed at once, and the outcome comes through the future.
     */
    external fun uniffi_gemstone_fn_method_gemstakestore_update_delegations(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `delegations`: RustBuffer.ByValue,
        `deleteIds`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstoneerror_text(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * is_connected and latency return future handles even though they answer simple questions.
     * Their answers, like any async result, come through the complete call of the group matching
     * their result types.
     */
    external fun uniffi_gemstone_fn_method_gemstreamconnection_is_connected(
        `ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamconnection_latency(
        `ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamconnection_send(
        `ptr`: Long,
        `message`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_connected(
        `ptr`: Long,
    ): Long

    /**
     * decode_event and sync both take a serialized event and are async, so each call consumes its
     * event buffer before any result is available.
     */
    external fun uniffi_gemstone_fn_method_gemstreamservice_decode_event(
        `ptr`: Long,
        `event`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_disconnected(
        `ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_prepare_connection(
        `ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_sync(
        `ptr`: Long,
        `event`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_update_session(
        `ptr`: Long,
    ): Long

    /**
     * The receiver is named thisPtr here rather than ptr. The name is invisible to JNA, which
     * passes the first Long as the receiver handle either way.
     */
    external fun uniffi_gemstone_fn_method_gemsupportservice_enable_notifications(
        `thisPtr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportservice_image_file(
        `thisPtr`: Long,
        `url`: RustBuffer.ByValue,
    ): Long

    /**
     * fromTimestamp is a raw 64-bit Long passed by value, not serialized, and the call is async.
     */
    external fun uniffi_gemstone_fn_method_gemsupportservice_refresh(
        `thisPtr`: Long,
        `fromTimestamp`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportservice_retry_message(
        `thisPtr`: Long,
        `message`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportservice_send_image(
        `thisPtr`: Long,
        `image`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportservice_send_text(
        `thisPtr`: Long,
        `content`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportservice_sync_from_timestamp(
        `thisPtr`: Long,
        `messages`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportstore_clear_typing(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_method_gemsupportstore_fail_pending_messages(
        `ptr`: Long,
        `exceptIds`: RustBuffer.ByValue,
    ): Long

    /**
     * id then message, both serialized. save_messages below takes a single list instead, so the
     * two are not interchangeable.
     */
    external fun uniffi_gemstone_fn_method_gemsupportstore_save_message(
        `ptr`: Long,
        `id`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportstore_save_messages(
        `ptr`: Long,
        `messages`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportstore_update_typing(
        `ptr`: Long,
        `typing`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_method_gemswaperrordisplay_info(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * percent is a raw Int after the serialized available amount. The result buffer belongs to the
     * caller once the status reports success.
     */
    external fun uniffi_gemstone_fn_method_gemswapquoteservice_amount_for_percent(
        `ptr`: Long,
        `available`: RustBuffer.ByValue,
        `percent`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_get_currency(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_get_quotes(
        `ptr`: Long,
        `input`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_is_available(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_new_session(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_refresh_pair(
        `ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long

    /**
     * selection, side and assetId are consumed in that order. side separates the two other values,
     * which keeps selection and assetId from being adjacent.
     */
    external fun uniffi_gemstone_fn_method_gemswapquoteservice_select_pair_asset(
        `ptr`: Long,
        `selection`: RustBuffer.ByValue,
        `side`: RustBuffer.ByValue,
        `assetId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * bps travels as a buffer, not a number, so it is a serialized value that goes through its
     * converter. slippage_bps below returns the same kind of buffer.
     */
    external fun uniffi_gemstone_fn_method_gemswapquoteservice_set_slippage_bps(
        `ptr`: Long,
        `bps`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_slippage_bps(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_suggest_pair(
        `ptr`: Long,
        `payAssetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_transfer_data(
        `ptr`: Long,
        `quote`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemswapsession_minimum_amount_text(
        `ptr`: RustBuffer.ByValue,
        `payAsset`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_fetch_started(
        `ptr`: RustBuffer.ByValue,
        `request`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Seven serialized arguments follow the session receiver: amount, payAsset, receiveAsset,
     * availableValue, slippageBps and format. The two assets sit next to each other and share a
     * type, so swapping them binds cleanly and only changes the result.
     */
    external fun uniffi_gemstone_fn_method_gemswapsession_on_input_changed(
        `ptr`: RustBuffer.ByValue,
        `amount`: RustBuffer.ByValue,
        `payAsset`: RustBuffer.ByValue,
        `receiveAsset`: RustBuffer.ByValue,
        `availableValue`: RustBuffer.ByValue,
        `slippageBps`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_provider_selected(
        `ptr`: RustBuffer.ByValue,
        `provider`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_quote_results(
        `ptr`: RustBuffer.ByValue,
        `results`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_refresh_requested(
        `ptr`: RustBuffer.ByValue,
        `request`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_refresh_resumed(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_transfer_failed(
        `ptr`: RustBuffer.ByValue,
        `transfer`: RustBuffer.ByValue,
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_transfer_handed_off(
        `ptr`: RustBuffer.ByValue,
        `transfer`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_quote(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_refreshes_quotes(
        `ptr`: RustBuffer.ByValue,
        `isScreenActive`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemswapsession_start_transfer(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * pay, receive and currency are consumed after the session receiver. pay and receive are
     * adjacent and of one kind, so their order is kept by hand.
     */
    external fun uniffi_gemstone_fn_method_gemswapsession_view_state(
        `ptr`: RustBuffer.ByValue,
        `pay`: RustBuffer.ByValue,
        `receive`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * limit is a raw 32-bit Int at the end, after walletId and filters. get_recent_asset_ids below
     * adds types before filters but keeps limit last.
     */
    external fun uniffi_gemstone_fn_method_gemswapstore_get_asset_ids(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `filters`: RustBuffer.ByValue,
        `limit`: Int,
    ): Long

    external fun uniffi_gemstone_fn_method_gemswapstore_get_recent_asset_ids(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `types`: RustBuffer.ByValue,
        `filters`: RustBuffer.ByValue,
        `limit`: Int,
    ): Long

    external fun uniffi_gemstone_fn_method_gemswapstore_get_swap_pairs(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtermssession_on_toggle(
        `ptr`: RustBuffer.ByValue,
        `item`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtermssession_view_state(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    // Native function declarations for the wallet connect, wallet, transaction, transfer, verify
    // phrase, price alert, widget and URL services.
    external fun uniffi_gemstone_fn_method_gemtransactiondetailsservice_detail_rows(`ptr`: Long,`transaction`: RustBuffer.ByValue,`walletType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionfeerow_screen(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_chains(`ptr`: RustBuffer.ByValue,`chains`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_clear(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_types(`ptr`: RustBuffer.ByValue,`types`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionsfiltersession_view_state(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionsservice_filter_chains(`ptr`: Long,`wallet`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionsservice_load_transaction(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionsservice_refresh(`ptr`: Long,
        `assetId`: RustBuffer.ByValue,
    ): Long

    /**
     * status is a Long handle of another object, not a number or a serialized value. The call
     * consumes it, so a caller that still needs its own handle passes a clone. Nothing comes back,
     * so the status argument is the only failure report.
     */
    external fun uniffi_gemstone_fn_method_gemtransactionstateservice_set_status(`ptr`: Long,`status`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemtransactionstateservice_stop_tracking(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemtransactionstateservice_track(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactions`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstateservice_track_pending(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_add_transactions(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactions`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_delete_transaction(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_get_pending_transactions(`ptr`: Long,
        `states`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_get_state(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_get_transaction(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_update_transaction(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
        `update`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_update_transaction_hash(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
        `hash`: RustBuffer.ByValue,
    ): Long

    /**
     * The track method of gemtransactionstatusservice is synchronous and returns nothing. The
     * track of gemtransactionstateservice above takes the same walletId and transactions but is
     * async.
     */
    external fun uniffi_gemstone_fn_method_gemtransactionstatusservice_track(`ptr`: Long,`walletId`: RustBuffer.ByValue,`transactions`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemtransferdata_fee_asset(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransferdata_identifier(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransferdata_input_asset(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransferdata_title(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransferdata_verification(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemverifyphrasesession_on_creating(`ptr`: RustBuffer.ByValue,`isCreating`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * choice is a raw 32-bit Int after the serialized session. The session buffer is consumed, and
     * the returned buffer is a new value the caller owns.
     */
    external fun uniffi_gemstone_fn_method_gemverifyphrasesession_on_pick(`ptr`: RustBuffer.ByValue,`choice`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemverifyphrasesession_view_state(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnecterror_rejection_reason(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnecterror_text(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_add_connection(`ptr`: Long,
        `connection`: RustBuffer.ByValue,
    ): Long

    /**
     * name, description, url and icons are four serialized values in that order. The first three
     * may share a type, so a swap among them binds without error.
     */
    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_application_metadata(`ptr`: Long,`name`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,`url`: RustBuffer.ByValue,`icons`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_authentication_accounts(`ptr`: Long,`chainIds`: RustBuffer.ByValue,`wallet`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_authentication_methods(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_config_session_properties(`ptr`: Long,
        `properties`: RustBuffer.ByValue,
        `caip2Chains`: RustBuffer.ByValue,
        `accounts`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_connection_details(`ptr`: Long,
        `connection`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_connections_view(`ptr`: Long,
        `connections`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_delete_session(`ptr`: Long,
        `sessionId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_has_sessions(`ptr`: Long,
    ): Long

    /**
     * Five serialized arguments follow the handle: chainIds, domain, metadata, origin and
     * validation. prepare_session_proposal below has the same shape with two chain id lists in
     * front, which makes the two easy to confuse when editing.
     */
    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_prepare_authentication(`ptr`: Long,
        `chainIds`: RustBuffer.ByValue,
        `domain`: RustBuffer.ByValue,
        `metadata`: RustBuffer.ByValue,
        `origin`: RustBuffer.ByValue,
        `validation`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_prepare_session_proposal(`ptr`: Long,
        `requiredChainIds`: RustBuffer.ByValue,
        `optionalChainIds`: RustBuffer.ByValue,
        `metadata`: RustBuffer.ByValue,
        `origin`: RustBuffer.ByValue,
        `validation`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_request_outcome(`ptr`: Long,
        `request`: RustBuffer.ByValue,
    ): Long

    /**
     * expireAt is a raw 64-bit Long between the serialized accounts and metadata. It is the one
     * argument here that the compiler checks by type.
     */
    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_session(`ptr`: Long,
        `topic`: RustBuffer.ByValue,
        `accounts`: RustBuffer.ByValue,
        `expireAt`: Long,
        `metadata`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_session_approval(`ptr`: Long,`wallet`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_session_rejection(`ptr`: Long,`reason`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_should_process_proposal(`ptr`: Long,`proposerPublicKey`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_sign_message(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_update_sessions(`ptr`: Long,
        `sessions`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectsigner_sign_message(`ptr`: Long,
        `request`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectsigner_sign_transaction(`ptr`: Long,
        `request`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_close_banner(`ptr`: Long,`key`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_collections(`ptr`: Long,`nfts`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_get_currency(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_refresh(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_refresh_nfts(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_set_asset_pinned(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_set_assets_enabled(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
        `enabled`: Byte,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_shows_initial_loading(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_update_balances(`ptr`: Long,`assetIds`: RustBuffer.ByValue,
    ): Long

    /**
     * Six serialized arguments follow the handle: wallet, balances, perpetual, banners, assetIds
     * and pinnedAssetIds. assetIds and pinnedAssetIds are adjacent lists of the same kind, so
     * swapping them binds cleanly and only the view would show it.
     */
    external fun uniffi_gemstone_fn_method_gemwallethomeservice_view_state(`ptr`: Long,
        `wallet`: RustBuffer.ByValue,
        `balances`: RustBuffer.ByValue,
        `perpetual`: RustBuffer.ByValue,
        `banners`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
        `pinnedAssetIds`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletimporterror_text(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Boolean results of the wallet import kind methods come back as Bytes, 0 for false and 1 for
     * true. Each is valid only when the status reports success.
     */
    external fun uniffi_gemstone_fn_method_gemwalletimportkind_protects_input(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwalletimportkind_resolves_names(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwalletimportkind_secret_kind(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletimportkind_shows_view_only_warning(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwalletimportkind_supports_phrase_suggestions(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwalletimportresult_wallet(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletpreferencesstore_delete_preferences(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    /**
     * The wallet preferences get takes walletId then key, and set adds value last. Both are
     * synchronous with a status, and the preferences store get above uses the same order without
     * walletId.
     */
    external fun uniffi_gemstone_fn_method_gemwalletpreferencesstore_get(`ptr`: Long,`walletId`: RustBuffer.ByValue,`key`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletpreferencesstore_set(`ptr`: Long,`walletId`: RustBuffer.ByValue,`key`: RustBuffer.ByValue,`value`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemwalletservice_avatar_list(`ptr`: Long,`data`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_create_wallet(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_current_wallet_id(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_default_wallet_name(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_delete_wallet(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_export_secret(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_import_screen(`ptr`: Long,`chain`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_import_wallet(`ptr`: Long,
        `request`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_migrate_to_shared_password(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_remove_avatar_image(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    /**
     * rename takes walletId then name, matching gemwalletstore_set_name below. Both are async,
     * with the outcome delivered through their futures.
     */
    external fun uniffi_gemstone_fn_method_gemwalletservice_rename(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_set_avatar_image(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `image`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_set_avatar_image_url(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long

    /**
     * Synchronous and returning nothing. gemwalletsessionservice and gemwalletsessionstore below
     * have set_current_wallet_id methods of the same shape, so the three differ only in the object
     * their receiver handle belongs to.
     */
    external fun uniffi_gemstone_fn_method_gemwalletservice_set_current_wallet_id(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemwalletservice_set_pinned(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_verify_phrase_setup(`ptr`: Long,
        `words`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_wallet(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_wallet_details(`ptr`: Long,`wallet`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_wallets(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_ensure_current_wallet(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_get_current_wallet(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_get_current_wallet_id(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_get_wallets(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_require_current_wallet(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_require_wallet(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_set_current_wallet_id(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemwalletsessionstore_get_current_wallet_id(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletsessionstore_set_current_wallet_id(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemwalletstore_add_wallet(`ptr`: Long,
        `wallet`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_delete_wallet(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_get_wallet(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_get_wallets(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_set_image_url(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `imageUrl`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_set_name(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
    ): Long

    /**
     * pinned is a Boolean as Byte after the serialized walletId. The store answers through a
     * future.
     */
    external fun uniffi_gemstone_fn_method_gemwalletstore_set_pinned(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long

    /**
     * size then currency, both serialized. The call is async, so the coin list arrives only at the
     * complete call.
     */
    external fun uniffi_gemstone_fn_method_gemwidgetservice_coins(`ptr`: Long,
        `size`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
    ): Long

    /**
     * Returns a raw Int count of seconds, read directly without lifting.
     */
    external fun uniffi_gemstone_fn_method_gemwidgetservice_refresh_interval_seconds(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int

    external fun uniffi_gemstone_fn_method_pricealertformatter_alert_id(`ptr`: Long,`alert`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Five serialized arguments follow the formatter handle: asset, price, alerts, priceCurrency
     * and state. list below takes the last three, without asset and price.
     */
    external fun uniffi_gemstone_fn_method_pricealertformatter_asset_alerts(`ptr`: Long,`asset`: RustBuffer.ByValue,`price`: RustBuffer.ByValue,`alerts`: RustBuffer.ByValue,`priceCurrency`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_pricealertformatter_list(`ptr`: Long,`alerts`: RustBuffer.ByValue,`priceCurrency`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * formattedAmount and formattedPercentage are adjacent serialized values. Swapping them binds
     * cleanly and only the text would show it.
     */
    external fun uniffi_gemstone_fn_method_pricechangecalculator_pnl_text(`ptr`: Long,`formattedAmount`: RustBuffer.ByValue,`formattedPercentage`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_publicurl_url_for(`ptr`: RustBuffer.ByValue,`platform`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_rewardsurl_url_for(`ptr`: RustBuffer.ByValue,`locale`: RustBuffer.ByValue,`platform`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    // Methods that the callers use and no piece declared; each signature follows its call site.
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_set_explorer_name(`ptr`: Long,`chain`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Takes a chart data value as receiver and a raw Double fraction, matching the shape of
     * gemcandlechart_index_at. The receiver buffer is consumed, so each call needs a freshly
     * serialized chart data value.
     */
    external fun uniffi_gemstone_fn_method_gemchartdata_index_at(`ptr`: RustBuffer.ByValue,`fraction`: Double,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchartdata_selection(`ptr`: RustBuffer.ByValue,`index`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchartservice_load(`ptr`: Long,`assetId`: RustBuffer.ByValue,`request`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemchartservice_new_session(`ptr`: Long,`currency`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * session and input are both serialized, and session is consumed like any buffer argument. A
     * caller that wants to keep using the session after this call keeps its own Kotlin value and
     * serializes it again for the next call.
     */
    external fun uniffi_gemstone_fn_method_gemchartservice_view_state(`ptr`: Long,`session`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchartsession_on_pan(`ptr`: RustBuffer.ByValue,`fraction`: Double,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchartsession_on_select_period(`ptr`: RustBuffer.ByValue,`period`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchartsession_on_zoom(`ptr`: RustBuffer.ByValue,`magnification`: Double,`anchor`: Double,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchartsession_request(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * isOwned and canSaveImage are two Boolean Bytes after the serialized walletType and
     * assetData. As flags of the same width they can be swapped without any binding error.
     */
    external fun uniffi_gemstone_fn_method_gemcollectibleservice_details(`ptr`: Long,`walletType`: RustBuffer.ByValue,`assetData`: RustBuffer.ByValue,`isOwned`: Byte,`canSaveImage`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcollectibleservice_ensure_asset(`ptr`: Long,`assetId`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemcollectibleservice_refresh_asset(`ptr`: Long,`assetId`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemcollectibleservice_report(`ptr`: Long,`assetId`: RustBuffer.ByValue,`reason`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemcollectibleservice_set_wallet_avatar(`ptr`: Long,`url`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemconfirmation_error_info(`ptr`: Long,`error`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmation_header(`ptr`: Long,`screen`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmation_load(`ptr`: Long,`options`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemconfirmation_load_options(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmation_network_fee_screen(`ptr`: Long,`format`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmation_row_contents(`ptr`: Long,`addressName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmation_screen(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * state and submit on gemconfirmation are async and take only the receiver handle, which each
     * call consumes. A caller that wants to keep the confirmation passes a clone from
     * uniffi_gemstone_fn_clone_gemconfirmation.
     */
    external fun uniffi_gemstone_fn_method_gemconfirmation_state(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemconfirmation_submit(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemconfirmation_transfer(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Unlike the async methods around it, this returns its Long under a status. The Long is an
     * object handle, the kind the gemconfirmation methods take as their receiver. It is owned by
     * the caller when the status reports success and is released through
     * uniffi_gemstone_fn_free_gemconfirmation.
     */
    external fun uniffi_gemstone_fn_method_gemconfirmtransferservice_confirmation(`ptr`: Long,`transfer`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemconfirmation_view_state(`ptr`: Long,`screen`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmerror_display(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmerrorinfo_sheet(`ptr`: RustBuffer.ByValue,`platform`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * picked then loadedFeeAsset, while on_payment_asset takes picked then transfer. The first
     * argument stays in place, but the second changes meaning between the two methods.
     */
    external fun uniffi_gemstone_fn_method_gemconfirmloadoptions_on_fee_asset(`ptr`: RustBuffer.ByValue,`picked`: RustBuffer.ByValue,`loadedFeeAsset`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmloadoptions_on_fee_selection(`ptr`: RustBuffer.ByValue,`selection`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmloadoptions_on_payment_asset(`ptr`: RustBuffer.ByValue,`picked`: RustBuffer.ByValue,`transfer`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_action(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_button(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_fee_value(`ptr`: RustBuffer.ByValue,`load`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_on_execute_cancelled(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_on_execute_failed(`ptr`: RustBuffer.ByValue,`error`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_on_execute_started(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_on_load_failed(`ptr`: RustBuffer.ByValue,`error`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_on_load_started(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_on_loaded(`ptr`: RustBuffer.ByValue,`load`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * presents_sheet and refreshes return Booleans as Bytes from the serialized screen value, and
     * each call consumes that value.
     */
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_presents_sheet(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemconfirmscreen_refreshes(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * attempt is a raw 32-bit Int before the serialized connected value. The result buffer is the
     * caller's once the status reports success.
     */
    external fun uniffi_gemstone_fn_method_gemconnectionservice_reconnection(`ptr`: Long,`attempt`: Int,`connected`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemconnectionservice_refresh_interval(`ptr`: Long,`kind`: RustBuffer.ByValue,`status`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * isHealthy is a Boolean as Byte, while wasHealthy travels as a buffer. The two flags are not
     * the same kind of argument: wasHealthy is serialized and goes through its converter.
     */
    external fun uniffi_gemstone_fn_method_gemconnectionservice_resets_component_health(`ptr`: Long,`component`: RustBuffer.ByValue,`isHealthy`: Byte,`wasHealthy`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemconnectionstore_add_connection(`ptr`: Long,`connection`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemconnectionstore_delete_sessions(`ptr`: Long,`sessionIds`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemconnectionstore_get_connection(`ptr`: Long,`sessionId`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemconnectionstore_get_sessions(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemconnectionstore_update_session(`ptr`: Long,`session`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemcontactaddressinput_add_address(`ptr`: RustBuffer.ByValue,`addresses`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactaddresssession_input(`ptr`: RustBuffer.ByValue,`address`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactaddresssession_on_chain_changed(`ptr`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactaddresssession_on_memo_changed(`ptr`: RustBuffer.ByValue,`memo`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactaddresssession_on_scanned(`ptr`: RustBuffer.ByValue,`scan`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontacteditorservice_new_address_session(`ptr`: Long,`contactId`: RustBuffer.ByValue,`existing`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontacteditorservice_new_session(`ptr`: Long,`contact`: RustBuffer.ByValue,`addresses`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontacteditorservice_save_contact(`ptr`: Long,`input`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemcontacteditorservice_scanned_address(`ptr`: Long,`input`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactservice_delete_contact(`ptr`: Long,`contact`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemcontactservice_update_contact(`ptr`: Long,`contact`: RustBuffer.ByValue,`addresses`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemcontactsession_address_rows(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactsession_avatar_image(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactsession_can_save(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemcontactsession_input(`ptr`: RustBuffer.ByValue,`avatar`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactsession_on_address_deleted(`ptr`: RustBuffer.ByValue,`addressId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactsession_on_address_saved(`ptr`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactsession_on_avatar_changed(`ptr`: RustBuffer.ByValue,`avatar`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactsession_on_description_changed(`ptr`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactsession_on_name_changed(`ptr`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcontactsession_on_saving(`ptr`: RustBuffer.ByValue,`isSaving`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Takes currency, locale, query and localizedNames, all serialized, in that order. The call is
     * async, and all four buffers are consumed before the future is polled.
     */
    external fun uniffi_gemstone_fn_method_gemcurrencyservice_list(`ptr`: Long,`currency`: RustBuffer.ByValue,`locale`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,`localizedNames`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemcurrencyservice_set_currency(`ptr`: Long,`currency`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperstore_clear_banners(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperstore_clear_delegations(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperstore_clear_prices(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperstore_clear_tokens(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperstore_clear_transactions(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperstore_clear_validators(`ptr`: Long, 
    ): Long
    /**
     * from and to are both serialized and adjacent, so their order is kept only by hand. The call
     * is async.
     */
    external fun uniffi_gemstone_fn_method_gemdeveloperstore_update_banner_states(`ptr`: Long,`from`: RustBuffer.ByValue,`to`: RustBuffer.ByValue, 
    ): Long
    /**
     * device is a Long handle of another object and is consumed by the call. The method is
     * synchronous and returns nothing, so the status carries any failure.
     */
    external fun uniffi_gemstone_fn_method_gemdeviceapiclient_set_device_sync_preflight(`ptr`: Long,`device`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gemcontactstore_delete_contact(`ptr`: Long,`contactId`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemcontactstore_get_addresses(`ptr`: Long,`contactId`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemcontactstore_save_contact(`ptr`: Long,`contact`: RustBuffer.ByValue,`addresses`: RustBuffer.ByValue, 
    ): Long
    /**
     * The store's update_contact adds deleteAddressIds after contact and addresses.
     * gemcontactservice_update_contact takes only the first two, so the two methods need different
     * argument lists.
     */
    external fun uniffi_gemstone_fn_method_gemcontactstore_update_contact(`ptr`: Long,`contact`: RustBuffer.ByValue,`addresses`: RustBuffer.ByValue,`deleteAddressIds`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_activate_cancelled_banners(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_add_sample_transactions(`ptr`: Long,`walletId`: RustBuffer.ByValue, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_clear_assets(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_clear_banners(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_clear_delegations(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_clear_pending_transactions(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_clear_perpetual_markets(`ptr`: Long, 
    ): Long
    /**
     * clear_preferences is synchronous with a status, unlike the async clear_* methods beside it.
     * Its failure shows up in the status immediately rather than through a future.
     */
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_clear_preferences(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_clear_prices(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_clear_transactions(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_clear_validators(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_deeplink_url(`ptr`: Long,`deeplink`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_delete_wallet_preferences(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_device_id(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_platform_store(`ptr`: Long, 
    ): Long
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_push_token(`ptr`: Long, 
    ): Long
    /**
     * walletId is consumed and nothing is returned, so the status is the only record of whether
     * the reset took effect.
     */
    external fun uniffi_gemstone_fn_method_gemdeveloperservice_reset_transactions_timestamp(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

}

// Lets the callers written against the older `UniffiLib.INSTANCE` form reach the object itself.
internal val UniffiLib.INSTANCE: UniffiLib
    get() = this

// Name of the native library of a component: "gemstone" loads libgemstone.so. A system property
// `uniffi.component.<name>.libraryOverride` names another library in its place.
internal fun findLibraryName(componentName: String): String {
    // System.getProperty returns null when the property is unset, which is the signal to fall back
    // to the default. componentName only shapes the key: for "gemstone" the key is
    // uniffi.component.gemstone.libraryOverride. Setting it to gemstone_debug makes
    // Native.register in init load that library instead.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    // The override must be set before UniffiLib is first touched. This function runs from the init
    // block, which runs only once, so a later change to the property has no effect on the library
    // already bound.
    if (libOverride != null) {
        return libOverride
    }
    // Without an override, the result is "gemstone" for any componentName, so the name passed in
    // only builds the property key.
    return "gemstone"
}
