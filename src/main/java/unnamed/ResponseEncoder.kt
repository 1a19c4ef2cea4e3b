package unnamed

import com.squareup.moshi.Moshi
import uniffi.gemstone.BrireRiaConnectResponse
import uniffi.gemstone.WalletConnectResponseType

/**
 * Turns the wallet service's answer to a dapp call into the body sent back: a string result goes as a
 * JSON string, an object result as its JSON, no value as null, an error as a JSON-RPC error.
 */
object ResponseEncoder {
    private val strings = Moshi.Builder().build().adapter(String::class.java)

    @JvmStatic
    fun encode(response: BrireRiaConnectResponse): ResponseBody = when (response) {
        is BrireRiaConnectResponse.Response -> when (val value = response.value) {
            is WalletConnectResponseType.String -> ResponseBody.Result(strings.toJson(value.value))
            is WalletConnectResponseType.Object -> ResponseBody.Result(value.json)
        }
        BrireRiaConnectResponse.Null -> ResponseBody.Result("null")
        is BrireRiaConnectResponse.Error -> JsonRpcError(response.error.code, response.error.message)
    }
}
