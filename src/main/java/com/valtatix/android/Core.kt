package com.valtatix.android

/**
 * Public models of the core client (pairing and shared types) as the wallet sees them.
 */
object Core {
    sealed interface Listeners {
        interface PairingPing : Listeners {
            fun onSuccess(pingSuccess: Model.Ping.Success)

            fun onError(pingError: Model.Ping.Error)
        }
    }

    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        sealed class Ping : Model() {
            data class Success(val topic: String) : Ping()

            data class Error(val error: Throwable) : Ping()
        }

        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String?,
            val appLink: String? = null,
            val linkMode: Boolean = false,
            val verifyUrl: String? = null,
        ) : Model()
    }

    sealed class Params {
        /**
         * Pair with a dapp from its pairing uri (wc:...).
         */
        data class Pair(val uri: String) : Params()

        data class Ping(val topic: String) : Params()
    }
}
