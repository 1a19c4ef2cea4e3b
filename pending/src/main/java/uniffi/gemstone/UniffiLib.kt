package uniffi.gemstone

import com.sun.jna.Native

// Sets up the lazily created cleaner, registers the native library and hands this object to the
// callback interfaces, and declares the native function bindings.
internal object UniffiLib {
    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        // Created on first use rather than at class load, so the cleaner exists only once some
        // object actually needs native cleanup, and every object shares this single instance.
        UniffiCleaner.create()
    }

    /**
     * Runs once, on first access to this object, so any use of a binding below triggers library
     * registration and every callback registration before the call goes through; a failure here
     * leaves the object unusable for the rest of the process.
     */
    init {
        // Binding must happen first: every external fun below resolves against the library named
        // here, and the callback registrations that follow call into it, so moving this line after
        // them would make those calls fail to link.
        Native.register(UniffiLib::class.java, findLibraryName("gemstone"))
        // Each callback interface is handed this object so it can pass its table of Kotlin
        // functions to the native side; until that runs, native code has no way to call back into
        // the Kotlin implementation of that interface.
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
        uniffiCallbackInterfaceBrireRiaConnectSigner.register(this)
        uniffiCallbackInterfaceBrireRiaPreferencesStore.register(this)
        uniffiCallbackInterfaceBrireRiaSessionStore.register(this)
        uniffiCallbackInterfaceBrireRiaStore.register(this)
    }

    /**
     * Cancel, complete, free and poll come in one set per return type; a given future handle must
     * always go to the set matching the type it was created with, since each set reads the result
     * at a different native width.
     */
    external fun ffi_gemstone_rust_future_cancel_f32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_f64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_i16(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_i32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_i64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_i8(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_rust_buffer(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_u16(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_u32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_u64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_u8(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_cancel_void(`handle`: Long): Unit
    
    /**
     * Reads the finished result of the future; the status argument is filled in by the native
     * side, and the returned value is only meaningful when that status reports success.
     */
    external fun ffi_gemstone_rust_future_complete_f32(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Float
    
    external fun ffi_gemstone_rust_future_complete_f64(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Double
    
    external fun ffi_gemstone_rust_future_complete_i16(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Short
    
    external fun ffi_gemstone_rust_future_complete_i32(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Int
    
    external fun ffi_gemstone_rust_future_complete_i64(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Long
    
    external fun ffi_gemstone_rust_future_complete_i8(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Byte
    
    external fun ffi_gemstone_rust_future_complete_rust_buffer(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): RustBuffer.ByValue
    
    /**
     * Unsigned 16-bit results come back in a wider signed Int, so values up to 65535 keep their
     * sign here and need no masking.
     */
    external fun ffi_gemstone_rust_future_complete_u16(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Int
    
    /**
     * Unsigned 32-bit results share the Int width, so values above 2147483647 arrive as negatives,
     * e.g. 4294967295 reads as -1, and must be reinterpreted as unsigned by the caller.
     */
    external fun ffi_gemstone_rust_future_complete_u32(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Int
    
    /**
     * Unsigned 64-bit results arrive in a signed Long, so anything above Long.MAX_VALUE shows up
     * negative and needs unsigned treatment by the caller.
     */
    external fun ffi_gemstone_rust_future_complete_u64(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Long
    
    /**
     * Unsigned 8-bit results are widened to Int, so the full 0 to 255 range fits without sign
     * trouble.
     */
    external fun ffi_gemstone_rust_future_complete_u8(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Int
    
    external fun ffi_gemstone_rust_future_complete_void(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): Unit
    
    /**
     * Frees the future's native state; after this call the handle must not be passed to poll,
     * complete or cancel again, and freeing the same handle twice is not allowed.
     */
    external fun ffi_gemstone_rust_future_free_f32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_f64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_i16(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_i32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_i64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_i8(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_rust_buffer(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_u16(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_u32(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_u64(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_u8(`handle`: Long): Unit
    
    external fun ffi_gemstone_rust_future_free_void(`handle`: Long): Unit
    
    /**
     * Asks the future to make progress and invokes the callback with callbackData once it can
     * continue; the caller keeps polling until the callback signals readiness, then calls
     * complete.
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
    
    external fun ffi_gemstone_rust_future_poll_void(
        `handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    /**
     * Allocates a buffer owned by the native side; the buffer must later be released through
     * rustbuffer_free rather than by Kotlin memory management.
     */
    external fun ffi_gemstone_rustbuffer_alloc(
        `size`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): RustBuffer.ByValue
    
    /**
     * Takes ownership of the buffer passed in, so the same buffer must not be freed or read again
     * afterwards.
     */
    external fun ffi_gemstone_rustbuffer_free(`buf`: RustBuffer.ByValue,`uniffiOutErr`: UniffiRustCallStatus, ): Unit
    
    /**
     * Copies bytes supplied from the Kotlin side into a fresh native buffer, leaving the original
     * bytes owned by the caller.
     */
    external fun ffi_gemstone_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,`uniffiOutErr`: UniffiRustCallStatus, ): RustBuffer.ByValue
    
    /**
     * Returns a buffer with room for at least the additional bytes; the result may be a different
     * buffer from the one passed in, so only the returned value should be used from then on.
     */
    external fun ffi_gemstone_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,`additional`: Long,`uniffiOutErr`: UniffiRustCallStatus, ): RustBuffer.ByValue
    
    /**
     * Clone functions return a new handle to the same native object, so each copy can be released
     * on its own and the object stays alive until every handle has been released.
     */
    external fun uniffi_gemstone_fn_clone_alienprovider(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_alienresponse(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_config(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemaddassetservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
    external fun uniffi_gemstone_fn_clone_gemaddressdetailsservice(`handle`: Long, `uniffiOutErr`: UniffiRustCallStatus, ): Long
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
    

}
