package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.modules.SerializersModule
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.GemRecipient
import uniffi.gemstone.PaymentLink

/**
 * Route arguments carry values as Base64 of their JSON form. The JSON shape of the native core's
 * records the routes pass (a payment link, a payment recipient) is given here, as the records
 * themselves are not serializable.
 */
object JsonProvider {
    private val json: Json = Json {
        ignoreUnknownKeys = true
        serializersModule = SerializersModule {
            contextual(PaymentLink::class, PaymentLinkSerializer)
            contextual(GemPaymentRecipient::class, PaymentRecipientSerializer)
        }
    }

    @JvmStatic
    fun get(): Json = json
}

/** The app's JSON for route arguments. */
fun appJson(): Json = JsonProvider.get()

object Base64Strings {
    /**
     * Text as java.util.Base64's basic decoder takes it: no whitespace, the standard alphabet for
     * the URL-safe one ('-' and '_'), and the padding restored.
     */
    @JvmStatic
    fun normalize(value: String): String {
        val plain = value.filterNot { it.isWhitespace() }.replace('-', '+').replace('_', '/').trimEnd('=')
        return plain + "=".repeat((4 - plain.length % 4) % 4)
    }
}

fun normalizeBase64(value: String): String = Base64Strings.normalize(value)

object RouteErrors {
    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

fun failWith(message: String): Nothing = throw IllegalArgumentException(message)

object RouteArguments {
    /** The asset a transfer route is for: its "assetId" argument in identifier form. */
    @JvmStatic
    fun requireAsset(args: SavedStateHandle): AssetId {
        val value = args.get<String>("assetId") ?: failWith("Missing route argument: assetId")
        return AssetRepository2.parseAssetId(value) ?: RouteErrors.invalidArgument("Invalid route argument assetId: $value")
    }

    /** The argument [key] as text; absent is an error. */
    @JvmStatic
    fun require(args: SavedStateHandle, key: String): String =
        args.get<String>(key) ?: failWith("Missing route argument: $key")
}

/** A serializer through the JSON tree, for records whose JSON shape is written by hand. */
abstract class JsonTreeSerializer<T : Any>(name: String) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name)

    abstract fun toJson(value: T): JsonElement

    abstract fun fromJson(element: JsonElement): T

    override fun serialize(encoder: Encoder, value: T) {
        (encoder as JsonEncoder).encodeJsonElement(toJson(value))
    }

    override fun deserialize(decoder: Decoder): T = fromJson((decoder as JsonDecoder).decodeJsonElement())
}

private fun JsonObject.text(key: String): String? = (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

private fun JsonObject.requireText(key: String): String =
    text(key) ?: throw IllegalArgumentException("Missing field $key")

/** {"type": "SolanaPay", "url": ..} or {"type": "WalletConnectPay", "paymentId": ..}. */
object PaymentLinkSerializer : JsonTreeSerializer<PaymentLink>("PaymentLink") {
    override fun toJson(value: PaymentLink): JsonElement = when (value) {
        is PaymentLink.SolanaPay -> buildJsonObject { put("type", "SolanaPay"); put("url", value.url) }
        is PaymentLink.WalletConnectPay -> buildJsonObject { put("type", "WalletConnectPay"); put("paymentId", value.paymentId) }
    }

    override fun fromJson(element: JsonElement): PaymentLink {
        val obj = element.jsonObject
        return when (val type = obj.requireText("type")) {
            "SolanaPay" -> PaymentLink.SolanaPay(obj.requireText("url"))
            "WalletConnectPay" -> PaymentLink.WalletConnectPay(obj.requireText("paymentId"))
            else -> throw IllegalArgumentException("Unknown payment link $type")
        }
    }
}

/** {"recipient": {"address", "name", "memo", "references": [..]}, "amount": ..}. */
object PaymentRecipientSerializer : JsonTreeSerializer<GemPaymentRecipient>("GemPaymentRecipient") {
    override fun toJson(value: GemPaymentRecipient): JsonElement = buildJsonObject {
        put("recipient", buildJsonObject {
            put("address", value.recipient.address)
            put("name", value.recipient.name)
            put("memo", value.recipient.memo)
            putJsonArray("references") { value.recipient.references.forEach { add(JsonPrimitive(it)) } }
        })
        put("amount", value.amount)
    }

    override fun fromJson(element: JsonElement): GemPaymentRecipient {
        val obj = element.jsonObject
        val recipient = obj["recipient"]?.jsonObject ?: throw IllegalArgumentException("Missing field recipient")
        return GemPaymentRecipient(
            GemRecipient(
                recipient.requireText("address"),
                recipient.text("name"),
                recipient.text("memo"),
                recipient["references"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty(),
            ),
            obj.text("amount"),
        )
    }
}
