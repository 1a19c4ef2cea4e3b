package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The app's serializable contact address (serial name com.wallet.core.primitives.ContactAddress):
 * id, contactId, address and chain are required, memo is optional and defaults to null.
 */
@Serializable
public final class ContactAddress {
    /** Serializers of the fields that need one of their own, by field index; only chain (3) does. */
    public static final Lazy[] childSerializers = {
        null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ChainSerializer.INSTANCE), null
    };

    public final String id;
    public final String contactId;
    public final String address;
    public final Chain chain;
    public final String memo;

    /** Used by ContactAddressSerializer: bits 1, 2, 4 and 8 (the required fields) must be set. */
    public ContactAddress(int seen, String id, String contactId, String address, Chain chain, String memo) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ContactAddressSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.contactId = contactId;
        this.address = address;
        this.chain = chain;
        this.memo = (seen & 16) == 0 ? null : memo;
    }
}
