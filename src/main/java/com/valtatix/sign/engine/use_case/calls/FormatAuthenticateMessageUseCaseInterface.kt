package com.valtatix.sign.engine.use_case.calls

/**
 * The SIWE message text a wallet signs for an authenticate payload and one of its accounts.
 */
interface FormatAuthenticateMessageUseCaseInterface {
    fun formatMessage(payloadParams: Any, iss: String): String
}
