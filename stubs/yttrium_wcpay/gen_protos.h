/* Part of the stand-in for the native `yttrium` library, generated once (the script is not kept) from the Kotlin bindings of uniffi/yttrium_wcpay: the prototypes of every symbol they bind. */
#include "runtime.h"
#define EXPORT __attribute__((visibility("default")))
uint64_t uniffi_yttrium_fn_clone_logger(uint64_t handle, RustCallStatus * st);
uint64_t uniffi_yttrium_fn_constructor_walletconnectpay_new(RustBuffer config, RustCallStatus * st);
uint64_t uniffi_yttrium_fn_constructor_walletconnectpayjson_new(RustBuffer sdkConfig, RustCallStatus * st);
void uniffi_yttrium_fn_free_logger(uint64_t handle, RustCallStatus * st);
void uniffi_yttrium_fn_method_logger_log(uint64_t ptr, RustBuffer message, RustCallStatus * st);
uint64_t uniffi_yttrium_fn_method_walletconnectpay_confirm_payment(uint64_t ptr, RustBuffer paymentId, RustBuffer optionId, RustBuffer data, RustBuffer collectedData, RustBuffer maxPollMs);
uint64_t uniffi_yttrium_fn_method_walletconnectpay_get_payment_options(uint64_t ptr, RustBuffer paymentLink, RustBuffer accounts, int8_t includePaymentInfo);
uint64_t uniffi_yttrium_fn_method_walletconnectpay_get_payment_status(uint64_t ptr, RustBuffer paymentId);
uint64_t uniffi_yttrium_fn_method_walletconnectpay_get_required_payment_actions(uint64_t ptr, RustBuffer paymentId, RustBuffer optionId);
uint64_t uniffi_yttrium_fn_method_walletconnectpayjson_confirm_payment(uint64_t ptr, RustBuffer requestJson);
uint64_t uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_options(uint64_t ptr, RustBuffer requestJson);
uint64_t uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_status(uint64_t ptr, RustBuffer requestJson);
uint64_t uniffi_yttrium_fn_method_walletconnectpayjson_get_required_payment_actions(uint64_t ptr, RustBuffer requestJson);
