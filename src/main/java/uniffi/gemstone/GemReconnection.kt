/*
 * Immutable value pairing an unsigned attempt counter with a java.time Duration delay.
 */
package uniffi.gemstone

import java.time.Duration

data class GemReconnection (
    val nextAttempt: UInt,
    val delay: Duration
) {
    companion object
}
