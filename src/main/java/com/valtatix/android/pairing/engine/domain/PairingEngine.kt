/*
 * Keeps a map of known pairings by topic string and drives the key store and relay interactor from
 * it. pair parses the uri, refuses an active duplicate, stores the symKey for the topic, records
 * the pairing and subscribes. ping and disconnect act only on topics in the map, and activate
 * marks one as active. Failures go to the caller's onFailure instead of being thrown.
 */
package com.valtatix.android.pairing.engine.domain

import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.model.Pairing
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.Logger
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * Pairs from a pairing uri (wc:topic@2?relay-protocol=irn&symKey=...&expiryTimestamp=...): the
 * topic's symmetric key is stored and the topic subscribed on the relay.
 */
class PairingEngine(
    private val logger: Logger,
    private val keyManagement: KeyManagementRepository,
    private val jsonRpcInteractor: RelayJsonRpcInteractorInterface,
    private val pairings: MutableMap<String, Pairing> = ConcurrentHashMap(),
) {

    fun pair(uri: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val pairing = try {
            parseUri(uri)
        } catch (e: IllegalArgumentException) {
            onFailure(e)
            return
        }
        // Only an active pairing blocks pairing again; an inactive one with the same topic is
        // replaced and its key overwritten.
        if (pairings[pairing.topic.value]?.isActive == true) {
            onFailure(IllegalStateException("Pairing already exists: ${pairing.topic.value}"))
            return
        }
        // parseUri does not check symKey, so a missing one is caught here, before any key or map
        // entry is written.
        val symKey = queryOf(uri)["symKey"] ?: run {
            onFailure(IllegalArgumentException("Pairing uri has no symKey"))
            return
        }
        // The key is stored before subscribing, so messages arriving on the topic can be decrypted
        // as soon as the subscription is live.
        keyManagement.setKey(symKey, pairing.topic)
        // The pairing is recorded before the relay answers; a failed subscribe removes the entry
        // again.
        pairings[pairing.topic.value] = pairing
        jsonRpcInteractor.subscribe(
            pairing.topic,
            onSuccess = { topic -> handleTopic(this, topic.value); onSuccess() },
            onFailure = { error -> pairings.remove(pairing.topic.value); onFailure(error) },
        )
    }

    /**
     * The result is a copy, so later changes to the map do not alter the returned list.
     */
    fun getPairings(): List<Pairing> = pairings.values.toList()

    /**
     * Sends wc_pairingPing on a known pairing; onSuccess gets the topic once the ping is published.
     */
    fun ping(topic: String, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        // Only topics recorded by pair can be pinged; the raw topic string is the map key.
        if (!pairings.containsKey(topic)) {
            onFailure(IllegalStateException("No pairing with topic $topic"))
            return
        }
        jsonRpcInteractor.publishJsonRpcRequest(
            Topic(topic),
            PairingPing(),
            onSuccess = { onSuccess(topic) },
            onFailure = { error -> reportFailure(this, onFailure, error) },
        )
    }

    fun activate(topic: String) {
        // computeIfPresent does nothing for an unknown topic instead of adding it.
        pairings.computeIfPresent(topic) { _, pairing -> pairing.copy(isActive = true) }
    }

    fun disconnect(topic: String, onFailure: (Throwable) -> Unit) {
        // The entry is removed before unsubscribing, so even when the relay call fails the pairing
        // is gone locally and its keys are removed.
        if (pairings.remove(topic) == null) {
            onFailure(IllegalStateException("No pairing with topic $topic"))
            return
        }
        jsonRpcInteractor.unsubscribe(Topic(topic), onFailure = { error -> reportFailure(this, onFailure, error) })
        keyManagement.removeKeys(topic)
    }

    /**
     * Worked example: wc:abc@2?symKey=k gives topic abc, version 2, relay protocol irn and an
     * expiry 300 seconds from now.
     */
    private fun parseUri(uri: String): Pairing {
        require(uri.startsWith("wc:")) { "Pairing uri must start with wc:" }
        val body = uri.removePrefix("wc:")
        // Everything between wc: and @ is the topic. With no @, the whole body becomes the topic,
        // and the version check below then fails.
        val topic = body.substringBefore('@')
        require(topic.isNotEmpty()) { "Pairing uri has no topic" }
        val version = body.substringAfter('@', "").substringBefore('?')
        require(version == "2") { "Unsupported pairing uri version: $version" }
        val query = queryOf(uri)
        val relayProtocol = query["relay-protocol"] ?: "irn"
        // A missing or non-numeric expiryTimestamp defaults to now plus 300 seconds, so it passes
        // the next check. A given value is read as seconds since the epoch.
        val expiry = query["expiryTimestamp"]?.toLongOrNull() ?: (System.currentTimeMillis() / 1000 + FIVE_MINUTES_IN_SECONDS)
        // An expiry equal to the current second counts as expired, which matches Expiry.isExpired.
        require(expiry > System.currentTimeMillis() / 1000) { "Pairing uri has expired" }
        return Pairing(
            topic = Topic(topic),
            expiry = expiry,
            relayProtocol = relayProtocol,
            relayData = query["relay-data"],
            uri = uri,
            methods = query["methods"] ?: "",
        )
    }

    private fun queryOf(uri: String): Map<String, String> {
        val query = URI.create(uri.replaceFirst("wc:", "wc://")).rawQuery ?: return emptyMap()
        // Keys and values are percent-decoded. A part with no = maps to an empty value, and when a
        // key repeats, the last value wins.
        return query.split('&').filter { it.isNotEmpty() }.associate { part ->
            URLDecoder.decode(part.substringBefore('='), "UTF-8") to URLDecoder.decode(part.substringAfter('=', ""), "UTF-8")
        }
    }

    companion object {
        /**
         * Default lifetime of a pairing whose uri has no usable expiryTimestamp.
         */
        private const val FIVE_MINUTES_IN_SECONDS = 300L

        /** A pairing topic is subscribed on the relay. */
        @JvmStatic
        fun handleTopic(engine: PairingEngine, topic: String): Any {
            engine.logger.log("Pairing topic subscribed: $topic")
            return Unit
        }

        /** A failure of a relay call made for a pairing goes to the caller's onFailure, logged. */
        @JvmStatic
        fun reportFailure(engine: PairingEngine, onFailure: Function1<*, *>, error: Throwable): Any {
            // The error is logged first, so it is recorded even when the caller's onFailure
            // ignores it.
            engine.logger.error(error)
            @Suppress("UNCHECKED_CAST")
            (onFailure as (Throwable) -> Unit).invoke(error)
            return Unit
        }
    }
}
