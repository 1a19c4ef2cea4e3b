/*
 * Carries out the pairing work the sign engine asks for by passing it to the pairing engine, the
 * metadata store and the pairing protocol. Each of these comes lazily from the providers given to
 * the constructor. activate and updateMetadata catch any Exception and hand it to onError wrapped
 * in Core.Model.Error, so callers learn of failures only through that callback.
 * deleteAndUnsubscribePairing passes onError straight to the protocol's disconnect. createEngine
 * reads controller.protocol, so reaching the engine first also resolves the protocol through
 * protocolProvider.
 */
package com.valtatix.android.pairing.handler

import com.valtatix.android.Core
import com.valtatix.android.pairing.client.PairingProtocol
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Redirect
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.foundation.common.model.Topic
import unnamed.PairingAction

/**
 * PairingControllerInterface over the pairing engine and the metadata store. The engine, the
 * metadata store and the protocol are looked up when first used.
 */
class PairingController(
    private val protocolProvider: () -> PairingProtocol,
    private val metadataProvider: () -> MetadataStorageRepositoryInterface,
) : PairingControllerInterface {
    /**
     * A by-lazy delegate runs its initializer once, on the first read, and synchronizes by
     * default, so concurrent first reads share one instance.
     */
    val protocol: PairingProtocol by lazy { PairingAction(this, 0).invoke() as PairingProtocol }
    val engine: PairingEngine by lazy { PairingAction(this, 1).invoke() as PairingEngine }
    val metadataStorage: MetadataStorageRepositoryInterface by lazy {
        PairingAction(this, 2).invoke() as MetadataStorageRepositoryInterface
    }

    override fun activate(topic: String, onError: (Core.Model.Error) -> Unit) {
        try {
            engine.activate(topic)
        } catch (e: Exception) {
            onError(Core.Model.Error(e))
        }
    }

    override fun updateMetadata(topic: String, metadata: Core.Model.AppMetaData, onError: (Core.Model.Error) -> Unit) {
        try {
            // Maps the public model onto the stored one: redirect becomes the native link and
            // appLink the universal one, the reverse of toClient in ExtensionsKt.
            val stored = AppMetaData(
                description = metadata.description,
                url = metadata.url,
                icons = metadata.icons,
                name = metadata.name,
                redirect = Redirect(native = metadata.redirect, universal = metadata.appLink, linkMode = metadata.linkMode),
                verifyUrl = metadata.verifyUrl,
            )
            // The metadata is stored for this topic under the PEER type.
            metadataStorage.updateMetaData(Topic(topic), stored, PEER)
        } catch (e: Exception) {
            onError(Core.Model.Error(e))
        }
    }

    override fun deleteAndUnsubscribePairing(topic: String, onError: (Core.Model.Error) -> Unit) {
        protocol.disconnect(topic, onError)
    }

    companion object {
        const val PEER = "PEER"

        @JvmStatic
        fun createProtocol(controller: PairingController): PairingProtocol = controller.protocolProvider()

        @JvmStatic
        fun createEngine(controller: PairingController): PairingEngine = controller.protocol.pairingEngine

        @JvmStatic
        fun createMetadataStorage(controller: PairingController): MetadataStorageRepositoryInterface =
            controller.metadataProvider()
    }
}
