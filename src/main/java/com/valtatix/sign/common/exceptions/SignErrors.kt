package com.valtatix.sign.common.exceptions

/**
 * Error codes and messages of the sign protocol that a wallet sends to dapps, and the failures its
 * own calls report.
 */
object SignErrors {
    const val UNAUTHORIZED_METHOD = 3001
    const val UNAUTHORIZED_UPDATE_REQUEST = 3003
    const val UNAUTHORIZED_EXTEND_REQUEST = 3004
    const val UNAUTHORIZED_CHAIN = 3005
    const val USER_REJECTED = 5000
    const val UNSUPPORTED_CHAINS = 5100
    const val UNSUPPORTED_METHODS = 5101
    const val UNSUPPORTED_EVENTS = 5102
    const val UNSUPPORTED_ACCOUNTS = 5103
    const val UNSUPPORTED_NAMESPACE_KEY = 5104
    const val USER_DISCONNECTED = 6000
    const val NO_SESSION_FOR_TOPIC = 7001
    const val REQUEST_EXPIRED = 8000
    const val SESSION_AUTHENTICATE_REJECTED = 12001

    const val USER_DISCONNECTED_MESSAGE = "User disconnected"
}

/** A call about a session topic this client does not have (or that expired). */
class NoSessionForTopicException(topic: String) : IllegalStateException("No valid session for topic: $topic")

/** The wallet answered a proposal that is no longer waiting (answered, or never received). */
class NoProposalForPeerException(proposerPublicKey: String) : IllegalStateException("No proposal for public key: $proposerPublicKey")

/** A proposal or request answered after it expired. */
class RequestExpiredException(message: String) : IllegalStateException(message)

/** The namespaces the wallet grants do not satisfy what the dapp asked for, or are malformed. */
class InvalidNamespaceException(val code: Int, message: String) : IllegalArgumentException(message)

/** The dapp did not acknowledge, or the relay refused, a message the wallet sent. */
class SessionSettlementException(message: String) : IllegalStateException(message)
