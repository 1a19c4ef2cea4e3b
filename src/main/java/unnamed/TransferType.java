/*
 * Defines a serializable enum of three transfer directions. It has a companion object and a lazy
 * value that is built in PUBLICATION mode on first access.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum TransferType {
    SelfTransfer,
    Outgoing,
    Incoming;

    public static final TransferTypeCompanion Companion = new TransferTypeCompanion();
    public static final Lazy lazyType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CleanerInitializer((byte) 7));

    TransferType() {
    }
}
