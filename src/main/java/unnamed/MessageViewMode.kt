package unnamed

/** How a dapp's message to sign is shown: its decoded details, or the whole raw message. */
enum class MessageViewMode {
    Details,
    FullMessage,
}
