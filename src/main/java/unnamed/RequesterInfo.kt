package unnamed

import com.valtatix.android.Core

/** The dapp behind an authenticate request: its public key and metadata. */
data class RequesterInfo(@JvmField val publicKey: String, @JvmField val metadata: Core.Model.AppMetaData?)
