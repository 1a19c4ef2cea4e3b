/*
 * Tells whether a support message came from the user or an agent.
 */
package uniffi.gemstone

sealed class SupportMessageSender {
    object User : SupportMessageSender()
    data class Agent(val v1: SupportAgent) : SupportMessageSender() {
        companion object
    }

    companion object
}
