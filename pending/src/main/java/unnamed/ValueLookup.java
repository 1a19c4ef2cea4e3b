/*
 * Resolves its argument in one of three ways picked by kind, using the owner's context tables.
 * Kinds 0 and 1 turn an integer index into a class id through the name table. Kind 0 queries the
 * class resolver for local ids and searches contact sync otherwise, while kind 1 searches only
 * non-local ids and keeps just a DeserializedClass result, returning null in every other case. Any
 * other kind reads a message's text according to its flag bits.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.Set;

public final class ValueLookup extends Lambda implements UnaryCallback {
    public final byte kind;
    public final TypeScope owner;

    public ValueLookup(TypeScope owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        if (kind == 0) {
            ResolvedClass resolved;
            int index = ((Number) p).intValue();

            ContextHolder context = owner.context;
            AccountQuery q = Lookups.classIdOf((NameTable) context.names, index);
            ClientConfig components = (ClientConfig) context.components;

            if (q.isLocal) {
                ClassResolver resolver = components.classResolver;
                Set idSet = ClassResolver.ID_SET;
                resolved = resolver.query(q, null);
            } else {
                resolved = CommonUtils.find(components.contactSync, q);
            }
            return resolved;
        } else if (kind == 1) {
            DeserializedClass found = null;
            int contactId = ((Number) p).intValue();

            ContextHolder context = owner.context;
            AccountQuery contactQuery = Lookups.classIdOf((NameTable) context.names, contactId);
            if (!contactQuery.isLocal) {
                ContactSync contactsRequest = ((ClientConfig) context.components).contactSync;

                ResolvedClass resolved = CommonUtils.find(contactsRequest, contactQuery);
                if (resolved instanceof DeserializedClass) {
                    found = (DeserializedClass) resolved;
                }
            }

            return found;
        } else {
            NodeMessage message = (NodeMessage) p;

            StringTable table = (StringTable) owner.context.strings;
            Object text;

            int flags = message.bitField0;
            // Bit 256 takes precedence: flags of 768 yield the stored secondary value, 512 alone
            // looks priority up in the string table, and neither bit gives null.
            if ((flags & 256) == 256) {
                text = message.secondary;
            } else if ((flags & 512) == 512) {
                text = table.get(message.priority);
            } else {
                text = null;
            }
            return text;
        }
    }
}
