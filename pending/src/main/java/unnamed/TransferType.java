package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@SerializableWith
public enum TransferType {
    SelfTransfer,
    Outgoing,
    Incoming;

    public static final TransferTypeCompanion Companion = new TransferTypeCompanion();
    /**
     * Serializer built lazily on first use, once for all threads.
     */
    public static final Lazy lazyType = CommonKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CleanerInitializer((byte) 7));

    TransferType() {
    }
}
