/*
 * Resumes the suspended Kotlin continuation stored under the handle with Rust's poll result,
 * removing it first.
 */
package uniffi.gemstone

import kotlin.coroutines.resume

internal object uniffiRustFutureContinuationCallbackImpl: UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        uniffiContinuationHandleMap.remove(data)!!.resume(pollResult)
    }
}
