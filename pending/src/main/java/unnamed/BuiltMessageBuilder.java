/*
 * Accumulates fields for a BuiltMessage: three lists, an options message and an annotations list,
 * plus the extensions and unknown fields kept by the base builder. Lists are copy-on-write: the
 * builder may share a list with a merged message or a built result, and copies it into its own
 * ArrayList only before its first append. buildPartial freezes owned lists and hands them to the
 * result. mergeMessage and mergeFrom fold other messages in, and build adds the initialization
 * check.
 */
package unnamed;

import java.util.ArrayList;

public final class BuiltMessageBuilder extends ExtensibleMessageBuilder {

    /**
     * Bits 1, 2 and 4 mark that firstList, secondList and thirdList are ArrayLists this builder
     * owns and may mutate; bits 8 and 16 mark that options and annotations have been set.
     */
    public int bitField;
    public java.util.List firstList;
    public java.util.List secondList;
    public java.util.List thirdList;
    public OptionsMessage options;
    public ItemList annotations;

    /**
     * Every list starts as the shared empty list with no ownership bit set, so the first merge
     * either adopts the other list or copies before appending.
     */
    public static BuiltMessageBuilder newBuilder() {
        BuiltMessageBuilder builder = new BuiltMessageBuilder();
        java.util.List empty = java.util.Collections.EMPTY_LIST;
        builder.firstList = empty;
        builder.secondList = empty;
        builder.thirdList = empty;
        builder.options = OptionsMessage.DEFAULT_INSTANCE;
        builder.annotations = ItemList.DEFAULT_INSTANCE;
        return builder;
    }

    public final BuiltMessage buildPartial() {
        BuiltMessage result = new BuiltMessage(this);
        // Owned lists are wrapped unmodifiable and their ownership bits cleared, so the builder
        // and the result share each list and a later append on the builder copies it first. The
        // result's bitField is renumbered: builder bit 8 becomes 1 (options set) and bit 16
        // becomes 2 (annotations set). For example, a builder bitField of 25 leaves the builder at
        // 24 and gives the result 3.
        int from = this.bitField;
        int bits = 0;
        int to = from & 1;
        java.util.List list = this.firstList;
        if (to == 1) {
            this.firstList = java.util.Collections.unmodifiableList(list);
            from = this.bitField & 0xFFFFFFFE;
            this.bitField = from;
        }
        result.firstList = this.firstList;
        if ((from & 2) == 2) {
            this.secondList = java.util.Collections.unmodifiableList(this.secondList);
            from = this.bitField & 0xFFFFFFFD;
            this.bitField = from;
        }
        result.secondList = this.secondList;
        if ((from & 4) == 4) {
            this.thirdList = java.util.Collections.unmodifiableList(this.thirdList);
            this.bitField &= 0xFFFFFFFB;
        }
        result.thirdList = this.thirdList;
        if ((from & 8) == 8) {
            bits = 1;
        }
        result.options = this.options;
        if ((from & 16) == 16) {
            bits |= 2;
        }
        result.annotations = this.annotations;
        result.bitField = bits;
        return result;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        BuiltMessage parsedMessage = null;
        try {
            try {
                BuiltMessage.PARSER.getClass();
                // Parses a whole message from the stream; its fields are then merged into this
                // builder rather than replacing what the builder already holds.
                parsedMessage = new BuiltMessage(input, extensionRegistry);
            } catch (InvalidMessageException e) {
                // keep what was parsed before the failure so it still gets merged
                parsedMessage = (BuiltMessage) e.unfinishedMessage;
                throw e;
            }
        } finally {
            if (parsedMessage != null) {
                mergeMessage(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Goes through buildPartial, which freezes this builder's owned lists and clears their bits,
     * so the clone and the original share read-only lists and each copies before its own next
     * append.
     */
    @Override
    public final Object clone() {
        BuiltMessageBuilder builder = newBuilder();
        builder.mergeMessage(buildPartial());
        return builder;
    }

    public final void mergeMessage(BuiltMessage other) {
        // Merging the default instance changes nothing, including extensions and unknown fields.
        if (other == BuiltMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.firstList.isEmpty()) {
            // An empty own list is replaced by the other message's list itself and marked not
            // owned, so a later append copies it instead of writing into the other message's list.
            if (this.firstList.isEmpty()) {
                this.firstList = other.firstList;
                this.bitField &= 0xFFFFFFFE;
            } else {
                // A list not yet owned is copied once into an ArrayList before appending; for
                // example, a shared [a] merged with [b] becomes a new ArrayList [a, b] with bit 1
                // set.
                if ((this.bitField & 1) != 1) {
                    this.firstList = new ArrayList(this.firstList);
                    this.bitField |= 1;
                }
                this.firstList.addAll(other.firstList);
            }
        }
        if (!other.secondList.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = other.secondList;
                this.bitField &= 0xFFFFFFFD;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.secondList = new ArrayList(this.secondList);
                    this.bitField |= 2;
                }
                this.secondList.addAll(other.secondList);
            }
        }
        if (!other.thirdList.isEmpty()) {
            if (this.thirdList.isEmpty()) {
                this.thirdList = other.thirdList;
                this.bitField &= 0xFFFFFFFB;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.thirdList = new ArrayList(this.thirdList);
                    this.bitField |= 4;
                }
                this.thirdList.addAll(other.thirdList);
            }
        }
        if ((other.bitField & 1) == 1) {
            OptionsMessage otherOptions2 = other.options;
            OptionsMessage currentOptions;
            // The other options replace ours when none are set or ours are the default instance;
            // otherwise they are merged field by field through a builder seeded with ours.
            if ((this.bitField & 8) != 8 || (currentOptions = this.options) == OptionsMessage.DEFAULT_INSTANCE) {
                this.options = otherOptions2;
            } else {
                OptionsBuilder optionsBuilder = OptionsMessage.newBuilder(currentOptions);
                optionsBuilder.mergeFrom(otherOptions2);
                this.options = optionsBuilder.buildPartial();
            }
            this.bitField |= 8;
        }
        if ((other.bitField & 2) == 2) {
            ItemList otherAnnotations = other.annotations;
            ItemList currentAnnotations;
            if ((this.bitField & 16) != 16 || (currentAnnotations = this.annotations) == ItemList.DEFAULT_INSTANCE) {
                this.annotations = otherAnnotations;
            } else {
                // The two annotation lists are combined by merging current then other into a fresh
                // builder whose items start empty, so current entries come first.
                MessageListBuilder annotationsBuilder = new MessageListBuilder((byte) 2);
                annotationsBuilder.items = java.util.Collections.EMPTY_LIST;
                annotationsBuilder.mergeFrom(currentAnnotations);
                annotationsBuilder.mergeFrom(otherAnnotations);
                this.annotations = annotationsBuilder.buildPartial();
            }
            this.bitField |= 16;
        }
        mergeExtensionFields(other);
        // The other message's unknown fields are appended after this builder's own, keeping both
        // sets.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final MessageBuilderBase mergeFrom(ExtensibleMessage otherObj) {
        mergeMessage((BuiltMessage) otherObj);
        return this;
    }

    @Override
    public final MessageObject build() {
        BuiltMessage message = buildPartial();
        // Throws UninitializedMessageError rather than return a message whose isInitialized is
        // false; buildPartial has already run, so owned lists are frozen either way.
        if (message.isInitialized()) {
            return message;
        }
        throw new UninitializedMessageError();
    }
}
