/*
 * Resumes the Kotlin continuation stored under the given handle with the Rust future's poll
 * result.
 */
package uniffi.yttrium_wcpay

import kotlin.coroutines.resume

internal object uniffiRustFutureContinuationCallbackImpl: UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}
