package com.valtatix.sign.common.validator

import com.valtatix.sign.common.exceptions.InvalidNamespaceException
import com.valtatix.sign.common.exceptions.SignErrors
import unnamed.NamespaceRecord
import unnamed.NamespaceSessionRecord

/**
 * Checks of the sign protocol on namespaces (CAIP-2 chain ids, CAIP-10 accounts) before a wallet
 * grants a session or updates one.
 */
object SignValidator {
    private val CHAIN_ID = Regex("^[-a-z0-9]{3,8}:[-_a-zA-Z0-9]{1,32}$")
    private val ACCOUNT_ID = Regex("^[-a-z0-9]{3,8}:[-_a-zA-Z0-9]{1,32}:[-.%a-zA-Z0-9]{1,128}$")

    fun isChainIdValid(chainId: String): Boolean = CHAIN_ID.matches(chainId)

    fun isAccountIdValid(accountId: String): Boolean = ACCOUNT_ID.matches(accountId)

    /** The chain (namespace:reference) of a CAIP-10 account. */
    fun chainOfAccount(accountId: String): String = accountId.substringBeforeLast(':')

    /** The chains a namespace covers: its chains, or its key when the key is itself a chain id. */
    fun chainsOf(key: String, chains: List<String>?): List<String> = chains ?: if (isChainIdValid(key)) listOf(key) else emptyList()

    /**
     * The granted namespaces must be well formed (accounts are CAIP-10 of a granted chain) and must
     * cover every required namespace: its chains, methods and events. Returns the first problem,
     * or null when the grant is acceptable.
     */
    fun validateSessionNamespace(
        sessionNamespaces: Map<String, NamespaceSessionRecord>,
        requiredNamespaces: Map<String, NamespaceRecord>,
    ): InvalidNamespaceException? {
        for ((key, namespace) in sessionNamespaces) {
            if (key.isEmpty() || (key.contains(':') && !isChainIdValid(key))) {
                return InvalidNamespaceException(SignErrors.UNSUPPORTED_NAMESPACE_KEY, "Invalid namespace key: $key")
            }
            val chains = chainsOf(key, namespace.chains)
            if (chains.isEmpty() && namespace.accounts.isEmpty()) {
                return InvalidNamespaceException(SignErrors.UNSUPPORTED_CHAINS, "Namespace $key has no chains")
            }
            chains.firstOrNull { !isChainIdValid(it) || !it.startsWith(key.substringBefore(':') + ":") }?.let {
                return InvalidNamespaceException(SignErrors.UNSUPPORTED_CHAINS, "Chain $it does not belong to namespace $key")
            }
            namespace.accounts.firstOrNull { !isAccountIdValid(it) }?.let {
                return InvalidNamespaceException(SignErrors.UNSUPPORTED_ACCOUNTS, "Invalid account id: $it")
            }
            if (chains.isNotEmpty()) {
                namespace.accounts.firstOrNull { chainOfAccount(it) !in chains }?.let {
                    return InvalidNamespaceException(SignErrors.UNSUPPORTED_ACCOUNTS, "Account $it is not on a chain of namespace $key")
                }
            } else {
                namespace.accounts.firstOrNull { !chainOfAccount(it).startsWith(key.substringBefore(':') + ":") }?.let {
                    return InvalidNamespaceException(SignErrors.UNSUPPORTED_ACCOUNTS, "Account $it is not on a chain of namespace $key")
                }
            }
        }
        for ((key, required) in requiredNamespaces) {
            val namespaceKey = key.substringBefore(':')
            val granted = sessionNamespaces.filterKeys { it == key || it.substringBefore(':') == namespaceKey }
            if (granted.isEmpty()) {
                return InvalidNamespaceException(SignErrors.UNSUPPORTED_NAMESPACE_KEY, "Required namespace $key is not granted")
            }
            val grantedChains = granted.flatMap { (grantedKey, namespace) ->
                chainsOf(grantedKey, namespace.chains) + namespace.accounts.map(::chainOfAccount)
            }.toSet()
            chainsOf(key, required.chains).firstOrNull { it !in grantedChains }?.let {
                return InvalidNamespaceException(SignErrors.UNSUPPORTED_CHAINS, "Required chain $it is not granted")
            }
            val grantedMethods = granted.values.flatMap { it.methods }.toSet()
            required.methods.firstOrNull { it !in grantedMethods }?.let {
                return InvalidNamespaceException(SignErrors.UNSUPPORTED_METHODS, "Required method $it is not granted")
            }
            val grantedEvents = granted.values.flatMap { it.events }.toSet()
            required.events.firstOrNull { it !in grantedEvents }?.let {
                return InvalidNamespaceException(SignErrors.UNSUPPORTED_EVENTS, "Required event $it is not granted")
            }
        }
        return null
    }

    /** Whether a session grants this method on this chain. */
    fun isMethodAuthorized(sessionNamespaces: Map<String, NamespaceSessionRecord>, chainId: String, method: String): Boolean =
        sessionNamespaces.any { (key, namespace) ->
            val chains = chainsOf(key, namespace.chains) + namespace.accounts.map(::chainOfAccount)
            chainId in chains && method in namespace.methods
        }

    /** Whether a session covers this chain at all. */
    fun isChainAuthorized(sessionNamespaces: Map<String, NamespaceSessionRecord>, chainId: String): Boolean =
        sessionNamespaces.any { (key, namespace) -> chainId in chainsOf(key, namespace.chains) + namespace.accounts.map(::chainOfAccount) }
}
