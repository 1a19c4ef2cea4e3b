@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The serializer factories of the compiled code's route objects, merged by R8 into one class;
 * [kind] picks which object's serializer [invoke] builds (the lazy of the object's `serializer()`).
 */
class SerializerLambda(private val kind: Byte) : Function0<KSerializer<*>> {
    @Suppress("OPT_IN_USAGE")
    override fun invoke(): KSerializer<*> = when (kind.toInt()) {
        2 -> ObjectSerializer("WalletRootRoute", WalletRootRouteObject.INSTANCE)
        8 -> ChainSerializer
        16 -> ObjectSerializer("MulticoinWallet", MulticoinWalletObject.INSTANCE)
        else -> throw IllegalStateException("no serializer of kind $kind")
    }
}
