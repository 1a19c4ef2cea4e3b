package unnamed

import com.brireria.android.features.wallet.viewmodels.WalletViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view-model function without arguments that returns a value (a Job);
 * [kind] names the function: 14 WalletViewModel.onRefresh.
 */
class NullaryFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        14 -> (boundReceiver as WalletViewModel).onRefresh()
        else -> throw IllegalStateException("no function of kind $kind")
    }
}
