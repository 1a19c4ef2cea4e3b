package com.valtatix.android.relay

/**
 * State of the relay web socket as the wallet sees it.
 */
sealed class WSSConnectionState {
    data object Connected : WSSConnectionState()

    sealed class Disconnected : WSSConnectionState() {
        data class ConnectionFailed(val throwable: Throwable) : Disconnected()

        data class ConnectionClosed(val message: String? = null) : Disconnected()
    }
}
