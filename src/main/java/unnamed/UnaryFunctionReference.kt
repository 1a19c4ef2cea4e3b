package unnamed

import com.brireria.android.features.wallet.viewmodels.WalletViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import uniffi.gemstone.GemBannerKey

/**
 * A bound reference to a one-argument view-model function, as the screens remember them; [kind]
 * names the function: 0 WalletViewModel.closeBanner, 1 togglePin, 2 hideAsset.
 */
class UnaryFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> (boundReceiver as WalletViewModel).closeBanner(p1 as GemBannerKey)
        1 -> (boundReceiver as WalletViewModel).togglePin(p1 as AssetId)
        2 -> (boundReceiver as WalletViewModel).hideAsset(p1 as AssetId)
        else -> throw IllegalStateException("no function of kind $kind")
    }
}
