/*
 * Builds the sign-in message text from either of two authenticate payload types and a did:pkh
 * issuer. formatMessage first turns the payload into the private Payload class. It then checks the
 * issuer's shape and chain against the payload and appends the lines in a fixed order. The ReCap
 * sentence comes from recapStatement, which uses decodeRecap to read the att object of a base64url
 * JSON resource; any decoding problem yields no sentence rather than an error.
 */
package com.valtatix.sign.engine.use_case.calls

import com.squareup.moshi.JsonReader
import okio.Buffer
import java.util.Base64
import unnamed.PayloadAuthRequestParams
import unnamed.PayloadParams2

/**
 * The text a wallet signs for an authenticate request (CAIP-122 / SIWE, EIP-4361), with the actions
 * of ReCap resources (EIP-5573) spelled out in the statement. iss is the did:pkh of the signing
 * account (did:pkh:namespace:reference:address).
 */
class FormatAuthenticateMessageUseCase : FormatAuthenticateMessageUseCaseInterface {
    override fun formatMessage(payloadParams: Any, iss: String): String {
        val payload = Payload.of(payloadParams)
        // removePrefix leaves the string unchanged when the prefix is absent, so the require below
        // tests the prefix itself; did:pkh:eip155:1:0xab splits into eip155, 1 and 0xab.
        val account = iss.removePrefix(DID_PREFIX)
        val parts = account.split(':')
        require(iss.startsWith(DID_PREFIX) && parts.size == 3) { "Invalid issuer: $iss" }
        val (namespace, reference, address) = parts
        // An empty chains list accepts any issuer chain; otherwise the pair, e.g. eip155:1, must
        // be listed, else IllegalArgumentException.
        require(payload.chains.isEmpty() || "$namespace:$reference" in payload.chains) { "Issuer chain $namespace:$reference is not requested" }
        // A blank payload statement is dropped; with neither statement the result is empty and the
        // block below is skipped, with both they are joined by one space.
        val statement = listOfNotNull(payload.statement?.takeIf { it.isNotBlank() }, recapStatement(payload.resources)).joinToString(" ")
        return buildString {
            append(payload.domain).append(" wants you to sign in with your ").append(chainName(namespace)).append(" account:\n")
            append(address).append("\n\n")
            if (statement.isNotEmpty()) append(statement).append("\n\n")
            append("URI: ").append(payload.aud).append('\n')
            append("Version: ").append(payload.version).append('\n')
            // Only the reference goes here, e.g. 1 for eip155:1.
            append("Chain ID: ").append(reference).append('\n')
            append("Nonce: ").append(payload.nonce).append('\n')
            append("Issued At: ").append(payload.iat)
            // Optional lines carry their own leading newline, so the message never ends with one.
            payload.exp?.let { append("\nExpiration Time: ").append(it) }
            payload.nbf?.let { append("\nNot Before: ").append(it) }
            payload.requestId?.let { append("\nRequest ID: ").append(it) }
            // Every resource is listed, including a ReCap whose sentence could not be decoded.
            if (!payload.resources.isNullOrEmpty()) {
                append("\nResources:")
                payload.resources.forEach { append("\n- ").append(it) }
            }
        }
    }

    private class Payload(
        val chains: List<String>,
        val domain: String,
        val aud: String,
        val version: String,
        val nonce: String,
        val iat: String,
        val nbf: String?,
        val exp: String?,
        val statement: String?,
        val requestId: String?,
        val resources: List<String>?,
    ) {
        companion object {
            /**
             * PayloadAuthRequestParams always gets version 1, PayloadParams2 its own version or 1;
             * any other type throws IllegalArgumentException.
             */
            @Suppress("UNCHECKED_CAST")
            fun of(value: Any): Payload = when (value) {
                is PayloadAuthRequestParams -> Payload(
                    value.chains as List<String>, value.domain, value.aud, VERSION, value.nonce, value.iat,
                    value.nbf, value.exp, value.statement, value.requestId, value.resources as List<String>?,
                )
                is PayloadParams2 -> Payload(
                    value.chains as List<String>, value.domain, value.aud, value.version ?: VERSION, value.nonce, value.iat,
                    value.nbf, value.exp, value.statement, value.requestId, value.resources as List<String>?,
                )
                else -> throw IllegalArgumentException("Unsupported payload: ${value.javaClass.name}")
            }
        }
    }

    companion object {
        private const val DID_PREFIX = "did:pkh:"
        private const val RECAP_PREFIX = "urn:recap:"
        private const val VERSION = "1"

        /**
         * Unknown namespaces get their first letter upper-cased, e.g. polkadot becomes Polkadot.
         */
        private fun chainName(namespace: String): String = when (namespace) {
            "eip155" -> "Ethereum"
            "solana" -> "Solana"
            "cosmos" -> "Cosmos"
            else -> namespace.replaceFirstChar { it.uppercase() }
        }

        /**
         * "I further authorize the stated URI to perform the following actions on my behalf:
         * (1) 'request': 'eth_sign', 'personal_sign' for 'eip155'." for the abilities of the last
         * ReCap resource; null without one.
         */
        fun recapStatement(resources: List<String>?): String? {
            // Only the last ReCap in the list counts.
            val recap = resources?.lastOrNull { it.startsWith(RECAP_PREFIX) } ?: return null
            val attenuations = decodeRecap(recap) ?: return null
            // URIs and abilities are sorted, and actions are grouped by the text before the first
            // slash: request/personal_sign and request/eth_sign under eip155 give 'request':
            // 'eth_sign', 'personal_sign' for 'eip155'. Numbering runs on across URIs because all
            // clauses form one list.
            val clauses = attenuations.toSortedMap().entries.flatMapIndexed { _, (uri, abilities) ->
                abilities.groupBy({ it.substringBefore('/') }, { it.substringAfter('/') })
                    .toSortedMap()
                    .map { (ability, actions) -> "'$ability': ${actions.sorted().joinToString(", ") { "'$it'" }} for '$uri'" }
            }
            // An att that grants nothing yields no sentence.
            if (clauses.isEmpty()) return null
            return "I further authorize the stated URI to perform the following actions on my behalf: " +
                clauses.mapIndexed { index, clause -> "(${index + 1}) $clause." }.joinToString(" ")
        }

        /** The att object of a ReCap: resource uri to its abilities ("namespace/action"). */
        fun decodeRecap(recap: String): Map<String, List<String>>? = try {
            // Padding is stripped first; the URL decoder accepts input without it.
            val json = String(Base64.getUrlDecoder().decode(recap.removePrefix(RECAP_PREFIX).trimEnd('=')), Charsets.UTF_8)
            val root = JsonReader.of(Buffer().writeUtf8(json)).readJsonValue() as? Map<*, *>
            val att = root?.get("att") as? Map<*, *>
            // An ability entry that is not an object gives its URI an empty list; a missing or
            // non-object att gives null.
            att?.entries?.associate { (uri, abilities) -> uri.toString() to (abilities as? Map<*, *>)?.keys?.map { it.toString() }.orEmpty() }
        } catch (e: Exception) {
            // Bad base64, bad JSON or a wrong root type all end here, so a malformed ReCap only
            // drops the extra sentence.
            null
        }
    }
}
