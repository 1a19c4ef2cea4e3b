/*
 * Holds a stream connection and a raw message buffer. On invoke it lifts the buffer to a String
 * and suspends in the connection's send.
 */
package uniffi.gemstone

internal class UniffiCallbackInterfaceGemPerpetualStreamConnectionSendMakeCall (
    private val connection: GemPerpetualStreamConnection,
    private val message: RustBuffer.ByValue,
) {
    suspend operator fun invoke() {
        return connection.`send`(
            FfiConverterString.lift(message),
        )
    }
}
