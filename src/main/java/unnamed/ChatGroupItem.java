/*
 * A keyed list item wrapping one support chat group. The key is "group:" followed by the message
 * id of the group's first row and is fixed at construction. Equality and hashing depend only on
 * the wrapped group.
 */
package unnamed;

import uniffi.gemstone.GemSupportChatGroup;
import uniffi.gemstone.GemSupportMessageRow;

public final class ChatGroupItem implements KeyedItem {
    public final GemSupportChatGroup group;
    public final String key;

    public ChatGroupItem(GemSupportChatGroup group) {
        // Fails with a NullPointerException on a null group before anything is stored.
        group.getClass();
        this.group = group;
        // The key depends only on the first row, so two groups whose first rows share a message id
        // get the same key.
        this.key = TextJoiner.concat("group:", ((GemSupportMessageRow) CollectionJoiner.first(group.getRows())).getMessage().getId());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ChatGroupItem))
            return false;
        // The group alone decides equality; key is derived from it and is not compared.
        return Objects2.areEqual(this.group, ((ChatGroupItem) other).group);
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final int hashCode() {
        return group.hashCode();
    }

    @Override
    public final String toString() {
        return "Group(group=" + group + ")";
    }
}
