/*
 * Defines the exception family for gateway failures, where each subclass builds its message from
 * its own fields; Offline carries no fields and reports an empty message.
 */
package uniffi.gemstone

sealed class GatewayException: kotlin.Exception() {
    
    class Offline() : GatewayException() {
        override val message
            get() = ""
    }
    
    class NetworkException(
        val `msg`: kotlin.String) : GatewayException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    
    class PlatformException(
        val `msg`: kotlin.String) : GatewayException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    
    class NetworkIdMismatch(
        val `chain`: kotlin.String, 
        val `networkId`: kotlin.String) : GatewayException() {
        override val message
            get() = "chain=${ `chain` }, networkId=${ `networkId` }"
    }
    

    /**
     * Lets the Rust call plumbing turn an error buffer into a GatewayException by delegating to
     * the gateway error converter.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GatewayException> {
        override fun lift(error_buf: RustBuffer.ByValue): GatewayException = FfiConverterTypeGatewayError.lift(error_buf)
    }
}
