package com.valtatix.android.internal.common.model

import com.valtatix.foundation.common.model.Topic

/**
 * A pairing between two clients: the topic both subscribe to, its expiry in seconds, the relay
 * protocol and the pairing uri it came from.
 */
data class Pairing(
    val topic: Topic,
    val expiry: Long,
    val peerAppMetaData: AppMetaData? = null,
    val relayProtocol: String,
    val relayData: String?,
    val uri: String,
    val isActive: Boolean = false,
    val methods: String = "",
)
