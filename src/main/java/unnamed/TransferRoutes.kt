package unnamed

import java.nio.ByteBuffer
import java.util.Base64
import uniffi.gemstone.FfiConverterTypeGemTransferData
import kotlinx.serialization.encodeToString
import uniffi.gemstone.GemDelegationAmountInput
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.GemPaymentTarget
import uniffi.gemstone.GemPerpetualPositionAction
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.PaymentLink

/** Opens the next screen of a flow with its parameters. */
fun interface ParamsNavigator<T> {
    fun navigate(params: T)
}

/**
 * The amount step of a transfer: the sending account and, from a payment, its recipient and amount;
 * or a perpetual position's open/increase/reduce ([perpetual], its market's asset as the account);
 * or a stake/earn step of a delegation ([delegation], the staked asset as the account).
 */
data class AmountParams(
    @JvmField val account: AssetAccount,
    @JvmField val payment: GemPaymentRecipient?,
    @JvmField val perpetual: GemPerpetualPositionAction? = null,
    @JvmField val delegation: GemDelegationAmountInput? = null,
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

/**
 * Verifying a payment link's merchant before paying: the link as Base64 JSON ("paymentLink", as
 * PaymentVerificationViewModel reads it) and the verification page ("url").
 */
data class PaymentVerificationRoute(val paymentLink: String, val url: String) : Route {
    companion object {
        @JvmStatic
        fun of(url: String, link: PaymentLink): PaymentVerificationRoute =
            PaymentVerificationRoute(base64Json(JsonProvider.get().encodeToString(PaymentLinkSerializer, link)), url)
    }
}

private fun base64Json(json: String): String = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray(Charsets.UTF_8))

/**
 * A payment that names no asset ([GemPaymentTarget.SelectAsset]): the pick among the native coins of
 * [chains], then the payment's step for the picked one.
 */
data class PaymentAssetRoute(val payment: GemPaymentRecipient, val chains: List<String>) : Route

/**
 * Opens what the native core prepared for a payment (a scanned or linked payment, or a verified
 * merchant's payment): the verification page, confirmation of its transfer, the amount step with its
 * recipient, the recipient step of its asset, or the pick of the asset to pay with. False for a
 * target with no screen here (an unsupported payment).
 */
fun openPaymentTarget(navigator: WalletNavigator, target: GemPaymentTarget): Boolean {
    when (target) {
        is GemPaymentTarget.Verify -> navigator.navigate(PaymentVerificationRoute.of(target.url, target.link))
        is GemPaymentTarget.Confirm -> navigator.navigate(ConfirmRoute(TransferEncoding.encode(target.transfer) ?: return false))
        is GemPaymentTarget.Recipient -> navigator.navigate(SendRoute(target.asset.id, base64Json(JsonProvider.get().encodeToString<GemPaymentRecipient>(target.payment))))
        is GemPaymentTarget.Amount -> navigator.navigate(AmountRoute(AmountParams(AssetAccount(AssetId.fromIdentifier(target.asset.id), null, null), target.payment)))
        is GemPaymentTarget.SelectAsset -> navigator.navigate(PaymentAssetRoute(target.payment, target.chains))
        else -> return false
    }
    return true
}
