package unnamed

import java.nio.ByteBuffer
import java.util.Base64
import uniffi.gemstone.FfiConverterTypeGemTransferData
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.GemTransferData

/** Opens the next screen of a flow with its parameters. */
fun interface ParamsNavigator<T> {
    fun navigate(params: T)
}

/** The amount step of a transfer: the sending account and, from a payment, its recipient and amount. */
data class AmountParams(
    @JvmField val account: AssetAccount,
    @JvmField val payment: GemPaymentRecipient?,
) {
    fun assetId(): AssetId = account.asset
}

/** The confirm step: the transfer in the text form [TransferEncoding] gives (the "params" route argument). */
data class ConfirmParams(@JvmField val params: String)

class AmountNavigation(@JvmField val navigator: ParamsNavigator<AmountParams>)

class ConfirmNavigation(@JvmField val navigator: ParamsNavigator<ConfirmParams>)

/**
 * A transfer as route text: the native core's own binary form of [GemTransferData] in URL-safe
 * Base64, so every field (input type, recipient, value, max flag) comes back exactly.
 */
object TransferEncoding {
    /** Null when the transfer cannot be written (a field the binary form rejects). */
    @JvmStatic
    fun encode(transfer: GemTransferData): String? = runCatching {
        val buffer = ByteBuffer.allocate(FfiConverterTypeGemTransferData.allocationSize(transfer).toInt())
        FfiConverterTypeGemTransferData.write(transfer, buffer)
        // The allocation size is an upper bound (text is counted at its longest): only what was
        // written is kept.
        Base64.getUrlEncoder().withoutPadding().encodeToString(buffer.array().copyOf(buffer.position()))
    }.getOrNull()

    @JvmStatic
    fun decode(params: String): GemTransferData {
        val buffer = ByteBuffer.wrap(Base64.getDecoder().decode(Base64Strings.normalize(params)))
        val transfer = FfiConverterTypeGemTransferData.read(buffer)
        require(!buffer.hasRemaining()) { "Invalid transfer params: ${buffer.remaining()} bytes left" }
        return transfer
    }
}

/** The state of a screen's main button. */
enum class ButtonState {
    Enabled,
    Disabled,
    Loading,
}
