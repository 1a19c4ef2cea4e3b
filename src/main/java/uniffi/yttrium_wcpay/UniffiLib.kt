/*
 * Binds the native yttrium_wcpay functions through JNA direct mapping, linking each external
 * declaration to the library symbol of the same name when the object is first touched. Synchronous
 * calls take a UniffiRustCallStatus last and report failure there. The payment methods take no
 * status and return a Long future handle, the kind of handle the rust_future poll, complete and
 * free functions take. Strings and records cross as RustBuffer.ByValue, while handles and sizes
 * cross as signed Long.
 */
package uniffi.yttrium_wcpay

import com.sun.jna.Native

// A JNA Library to expose the extern-C FFI definitions of the yttrium_wcpay component.
// This is an implementation detail which will be called internally by the public API.
internal object UniffiLib {
    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        // Built on the first read of CLEANER, not when the library loads; Kotlin's default lazy is
        // synchronized, so concurrent first reads get the same cleaner.
        UniffiCleaner.create()
    }

    init {
        // Must run before any external function is called, because an unbound external fails at
        // its first call.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "yttrium_wcpay"))
        // Runs after the registration above, so the native functions are already bound when it
        // executes.
        uniffiCallbackInterfaceLogger.register(this)
    }

    /**
     * uniffiRustCallAsync passes a continuation handle as callbackData and keeps polling until the
     * result is UNIFFI_RUST_FUTURE_POLL_READY.
     */
    external fun ffi_yttrium_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_yttrium_rust_future_complete_rust_buffer(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun ffi_yttrium_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    /**
     * RustBuffer.alloc narrows a ULong size to Long, so a size above Long.MAX_VALUE arrives
     * negative here but keeps its bits.
     */
    external fun ffi_yttrium_rustbuffer_alloc(`size`: Long,`uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun ffi_yttrium_rustbuffer_free(`buf`: RustBuffer.ByValue,`uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    external fun ffi_yttrium_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,`uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun ffi_yttrium_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,`uniffiOutErr`: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_yttrium_fn_clone_walletconnectpay(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus,
    ): Long
    external fun uniffi_yttrium_fn_clone_walletconnectpayjson(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus,
    ): Long
    external fun uniffi_yttrium_fn_free_walletconnectpay(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_yttrium_fn_free_walletconnectpayjson(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_yttrium_fn_constructor_walletconnectpay_new(`config`: RustBuffer.ByValue,`uniffiOutErr`: UniffiRustCallStatus,
    ): Long
    external fun uniffi_yttrium_fn_constructor_walletconnectpayjson_new(`sdkConfig`: RustBuffer.ByValue,`uniffiOutErr`: UniffiRustCallStatus,
    ): Long
    external fun uniffi_yttrium_fn_method_walletconnectpay_get_payment_options(`ptr`: Long,`paymentLink`: RustBuffer.ByValue,`accounts`: RustBuffer.ByValue,`includePaymentInfo`: Byte,
    ): Long
    external fun uniffi_yttrium_fn_method_walletconnectpay_get_required_payment_actions(`ptr`: Long,`paymentId`: RustBuffer.ByValue,`optionId`: RustBuffer.ByValue,
    ): Long
    /**
     * maxPollMs arrives as a RustBuffer, not a Long, so its value is serialized into a buffer
     * before the call.
     */
    external fun uniffi_yttrium_fn_method_walletconnectpay_confirm_payment(`ptr`: Long,`paymentId`: RustBuffer.ByValue,`optionId`: RustBuffer.ByValue,`data`: RustBuffer.ByValue,`collectedData`: RustBuffer.ByValue,`maxPollMs`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_yttrium_fn_method_walletconnectpay_get_payment_status(`ptr`: Long,`paymentId`: RustBuffer.ByValue,
    ): Long
    /**
     * The JSON variants take a single requestJson buffer in place of separate arguments.
     */
    external fun uniffi_yttrium_fn_method_walletconnectpayjson_confirm_payment(`ptr`: Long,`requestJson`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_options(`ptr`: Long,`requestJson`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_status(`ptr`: Long,`requestJson`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_yttrium_fn_method_walletconnectpayjson_get_required_payment_actions(`ptr`: Long,`requestJson`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_yttrium_fn_clone_logger(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus,
    ): Long
    external fun uniffi_yttrium_fn_free_logger(`handle`: Long,`uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_yttrium_fn_method_logger_log(`ptr`: Long,`message`: RustBuffer.ByValue,`uniffiOutErr`: UniffiRustCallStatus,
    ): Unit
    /**
     * The vtable is passed as a plain Structure, which JNA sends as a pointer to its memory.
     */
    external fun uniffi_yttrium_fn_init_callback_vtable_logger(`vtable`: UniffiVTableCallbackInterfaceLogger,
    ): Unit
}

// Name of the native library of a component: "yttrium_wcpay" loads libyttrium_wcpay.so. A system
// property `uniffi.component.<name>.libraryOverride` names another library in its place.
internal fun findLibraryName(componentName: String): String {
    // For example, with uniffi.component.yttrium_wcpay.libraryOverride set to "mylib", JNA loads
    // libmylib.so instead.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "yttrium_wcpay"
}
