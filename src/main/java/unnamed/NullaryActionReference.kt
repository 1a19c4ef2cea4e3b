package unnamed

import com.brireria.android.features.wallet.viewmodels.WalletViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view-model action without arguments or result; [kind] names it:
 * 5 WalletViewModel.hideBalances.
 */
class NullaryActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            5 -> (boundReceiver as WalletViewModel).hideBalances()
            else -> throw IllegalStateException("no action of kind $kind")
        }
        return Unit
    }
}
