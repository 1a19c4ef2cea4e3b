package com.valtatix.android.pairing.handler

import com.valtatix.android.Core

/**
 * What the sign engine asks of the pairing side: mark a pairing active once a session came of it,
 * record the peer's metadata, and drop a pairing.
 */
interface PairingControllerInterface {
    fun activate(topic: String, onError: (Core.Model.Error) -> Unit = {})

    fun updateMetadata(topic: String, metadata: Core.Model.AppMetaData, onError: (Core.Model.Error) -> Unit = {})

    fun deleteAndUnsubscribePairing(topic: String, onError: (Core.Model.Error) -> Unit = {})

    companion object {
        /** Body of an onError a caller left out: the error is not reported. */
        @JvmStatic
        fun ignore(error: Core.Model.Error): Any = Unit
    }
}
