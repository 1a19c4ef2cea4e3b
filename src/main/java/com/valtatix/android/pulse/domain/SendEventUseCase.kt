package com.valtatix.android.pulse.domain

/**
 * Sends the stored events to the pulse endpoint. The only part the app reaches is the body of the
 * completion callback that callers may leave out.
 */
class SendEventUseCase {
    companion object {
        /** Body of a completion callback a caller left out: nothing to do. */
        @JvmStatic
        fun ignore(): Any = Unit
    }
}
