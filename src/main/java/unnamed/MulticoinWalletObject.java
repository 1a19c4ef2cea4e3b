/*
 * Serializable singleton route whose serializer is built lazily once and cached, with a fixed
 * string form and hash code.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MulticoinWalletObject implements Route2 {
    public static final MulticoinWalletObject INSTANCE = new MulticoinWalletObject();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but only one result
     * is kept and returned to all callers.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new SerializerLambda((byte)16));

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public String toString() {
        return "MulticoinWallet";
    }

    @Override
    public int hashCode() {
        return -1062048509;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any MulticoinWalletObject counts as equal, which keeps the constant hash code
            // consistent with equals.
            return !(other instanceof MulticoinWalletObject) ? false : true;
        }
    }
}
