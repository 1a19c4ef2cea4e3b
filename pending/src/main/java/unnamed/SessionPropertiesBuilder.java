/*
 * Collects field values for a SessionProperties message and produces one through buildPartial, or
 * through build, which also requires isInitialized. A builder bit mask records which scalar and
 * nested fields are present and which lists the builder owns as mutable copies. mergeMessage and
 * mergeFrom fold other messages in, and buildPartial maps the bits to the message's layout and
 * freezes the lists. The builder can share lists with messages it built, so it copies a list
 * before appending to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionPropertiesBuilder extends MessageBuilder {
    /**
     * Builder bits: 0x1 pageSize, 0x2 limit, 0x4 messages owned, 0x8 primary, 0x10 offset, 0x20
     * secondary, 0x40 total, 0x80 extras owned, 0x100 tags owned.
     */
    public int bitField;
    public int pageSize;
    public int limit;
    public List messages;
    public NodeMessage primary;
    public int offset;
    public NodeMessage secondary;
    public int total;
    public List extras;
    public List tags;

    /**
     * Starts with pageSize 6, empty lists and default nested messages, so no field is null and no
     * bit is set.
     */
    public static SessionPropertiesBuilder newBuilder() {
        SessionPropertiesBuilder builder = new SessionPropertiesBuilder();
        builder.pageSize = 6;
        builder.messages = Collections.emptyList();
        builder.primary = NodeMessage.DEFAULT_INSTANCE;
        builder.secondary = NodeMessage.DEFAULT_INSTANCE;
        builder.extras = Collections.emptyList();
        builder.tags = Collections.emptyList();
        return builder;
    }

    @Override
    public MessageBase build() {
        SessionProperties result = buildPartial();
        if (!result.isInitialized()) {
            throw new MissingFieldsException();
        }
        return result;
    }

    /**
     * Copies every value whether present or not, but maps presence bits into the message's denser
     * layout: builder 0x1, 0x2, 0x8, 0x10, 0x20 and 0x40 become 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20.
     * For example, builder bits 0x49 give message bits 0x25.
     */
    public SessionProperties buildPartial() {
        SessionProperties result = new SessionProperties(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        result.pageSize = pageSize;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.limit = limit;
        // An owned list is wrapped as unmodifiable and its ownership bit is cleared, so the
        // message and the builder now share it and a later merge copies it before appending.
        if ((bitField & 0x00000004) == 0x00000004) {
            messages = Collections.unmodifiableList(messages);
            bitField = (bitField & ~0x00000004);
        }
        result.messages = messages;
        if ((from_bitField & 0x00000008) == 0x00000008) {
            to_bitField |= 0x00000004;
        }
        result.primary = primary;
        if ((from_bitField & 0x00000010) == 0x00000010) {
            to_bitField |= 0x00000008;
        }
        result.offset = offset;
        if ((from_bitField & 0x00000020) == 0x00000020) {
            to_bitField |= 0x00000010;
        }
        result.secondary = secondary;
        if ((from_bitField & 0x00000040) == 0x00000040) {
            to_bitField |= 0x00000020;
        }
        result.total = total;
        if ((bitField & 0x00000080) == 0x00000080) {
            extras = Collections.unmodifiableList(extras);
            bitField = (bitField & ~0x00000080);
        }
        result.extras = extras;
        if ((bitField & 0x00000100) == 0x00000100) {
            tags = Collections.unmodifiableList(tags);
            bitField = (bitField & ~0x00000100);
        }
        result.tags = tags;
        result.bitField = to_bitField;
        return result;
    }

    @Override
    public Object clone() {
        // Copies by merging a partial build into a fresh builder, so only values whose presence
        // bit is set carry over; the other fields keep newBuilder's defaults.
        SessionPropertiesBuilder builder = SessionPropertiesBuilder.newBuilder();
        builder.mergeMessage(buildPartial());
        return builder;
    }

    @Override
    public MessageBuilderApi mergeFrom(CodedInput input, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        SessionProperties parsedMessage = null;
        try {
            parsedMessage = new SessionProperties(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            // On a parse error, the part of the message read so far is still merged in the finally
            // block, and then the exception propagates.
            parsedMessage = (SessionProperties) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeMessage(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public MessageBuilderApi mergeFrom(MessageApi other) {
        mergeMessage((SessionProperties) other);
        return this;
    }

    public void mergeMessage(SessionProperties other) {
        if (other == SessionProperties.DEFAULT_INSTANCE) return;
        if ((other.bitField & 0x00000001) == 0x00000001) {
            pageSize = other.pageSize;
            bitField |= 0x00000001;
        }
        if ((other.bitField & 0x00000002) == 0x00000002) {
            limit = other.limit;
            bitField |= 0x00000002;
        }
        // Lists are concatenated. An empty builder list adopts the other list and is marked not
        // owned; a non-empty one is copied into an ArrayList once, marked owned, and extended, so
        // [a] merged with [b, c] gives [a, b, c].
        if (!other.messages.isEmpty()) {
            if (messages.isEmpty()) {
                messages = other.messages;
                bitField = (bitField & ~0x00000004);
            } else {
                if ((bitField & 0x00000004) != 0x00000004) {
                    messages = new ArrayList<>(messages);
                    bitField |= 0x00000004;
                }
                messages.addAll(other.messages);
            }
        }
        // A nested message is merged field by field only when the builder already holds a present,
        // non-default value; otherwise the other value replaces it.
        if ((other.bitField & 0x00000004) == 0x00000004) {
            if ((bitField & 0x00000008) == 0x00000008 && primary != NodeMessage.DEFAULT_INSTANCE) {
                NodeMessageBuilder primaryBuilder = NodeMessage.newBuilderFrom(primary);
                primaryBuilder.mergeMessage(other.primary);
                primary = primaryBuilder.buildPartial();
            } else {
                primary = other.primary;
            }
            bitField |= 0x00000008;
        }
        // Scalars present in the other message simply overwrite the builder's values.
        if ((other.bitField & 0x00000008) == 0x00000008) {
            offset = other.offset;
            bitField |= 0x00000010;
        }
        if ((other.bitField & 0x00000010) == 0x00000010) {
            if ((bitField & 0x00000020) == 0x00000020 && secondary != NodeMessage.DEFAULT_INSTANCE) {
                NodeMessageBuilder secondaryBuilder = NodeMessage.newBuilderFrom(secondary);
                secondaryBuilder.mergeMessage(other.secondary);
                secondary = secondaryBuilder.buildPartial();
            } else {
                secondary = other.secondary;
            }
            bitField |= 0x00000020;
        }
        if ((other.bitField & 0x00000020) == 0x00000020) {
            total = other.total;
            bitField |= 0x00000040;
        }
        if (!other.extras.isEmpty()) {
            if (extras.isEmpty()) {
                extras = other.extras;
                bitField = (bitField & ~0x00000080);
            } else {
                if ((bitField & 0x00000080) != 0x00000080) {
                    extras = new ArrayList<>(extras);
                    bitField |= 0x00000080;
                }
                extras.addAll(other.extras);
            }
        }
        if (!other.tags.isEmpty()) {
            if (tags.isEmpty()) {
                tags = other.tags;
                bitField = (bitField & ~0x00000100);
            } else {
                if ((bitField & 0x00000100) != 0x00000100) {
                    tags = new ArrayList<>(tags);
                    bitField |= 0x00000100;
                }
                tags.addAll(other.tags);
            }
        }
        // Unknown fields are concatenated after the known fields have merged.
        mergeCommonFields(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

}
