/*
 * Holds one protocol-buffer style message with four int fields and two nested ItemMessage fields,
 * and tracks which of them were set in presenceBits. The stream constructor fills the fields tag
 * by tag, merges a repeated nested field into its earlier value, and copies unrecognised fields
 * into unknownFields. getSerializedSize and writeTo then emit only the fields whose presence bit
 * is set, followed by extensions and the preserved unknown bytes. Validity and size are memoized,
 * with -1 meaning not yet computed, so fields must not change after either has been computed.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage extends ExtendableMessageBase {
    public static final ByteTag TAG_TYPE = new ByteTag((byte) 26);
    public static final ProtoMessage DEFAULT_INSTANCE;
    public int fromIndex_;
    public int toIndex_;
    public ItemMessage primaryItem_;
    public ItemMessage secondaryItem_;
    public int flags_;
    public int limit_;
    /**
     * Bit map of set fields: 1 fromIndex_, 2 toIndex_, 4 primaryItem_, 8 flags_, 16
     * secondaryItem_, 32 limit_. The bit order does not follow the field numbers, so
     * secondaryItem_ (field 4) uses 16 while flags_ (field 5) uses 8.
     */
    public int presenceBits;
    /**
     * -1 means not yet checked, 0 invalid, 1 valid; only isInitialized sets it.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize stores the computed byte count.
     */
    public int memoizedSerializedSize;
    public final ByteData unknownFields;

    static {
        // Shared default with every field zero or the ItemMessage default and no presence bits
        // set; getDefaultInstanceForType returns it.
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        instance.fromIndex_ = 0;
        instance.toIndex_ = 0;
        instance.primaryItem_ = ItemMessage.DEFAULT_INSTANCE;
        instance.flags_ = 0;
        instance.secondaryItem_ = ItemMessage.DEFAULT_INSTANCE;
        instance.limit_ = 0;
    }

    public ProtoMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    public ProtoMessage(ProtoMessageBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads tags until tag 0, or until parseUnknownField declines a tag. Unrecognised tags are
     * re-encoded into a local buffer that becomes unknownFields whether parsing ends normally or
     * throws.
     */
    public ProtoMessage(CodedReader input, ExtensionLookup registry) throws InvalidMessageException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        boolean done = false;
        this.fromIndex_ = 0;
        this.toIndex_ = 0;
        this.primaryItem_ = ItemMessage.DEFAULT_INSTANCE;
        this.flags_ = 0;
        this.secondaryItem_ = ItemMessage.DEFAULT_INSTANCE;
        this.limit_ = 0;
        ByteOutput bytesOutput = new ByteOutput();
        // Collects unknown fields as they are read, so they can be written back unchanged after
        // the known fields.
        CodedWriter codedOutput = CodedWriter.newInstance(bytesOutput, 1);
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // Tag 0 or an unknown field that cannot be kept ends parsing.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // A tag is the field number times eight plus the wire type. So 8 and 16
                        // are varint fields 1 and 2, 26 and 34 are length-delimited fields 3 and
                        // 4, and 40 and 48 are varint fields 5 and 6, the same numbers writeTo
                        // uses.
                        this.presenceBits |= 1;
                        this.fromIndex_ = input.readInt32();
                    } else if (tag == 16) {
                        this.presenceBits |= 2;
                        this.toIndex_ = input.readInt32();
                    } else if (tag == 26) {
                        ItemMessageBuilder builder = null;
                        // A second occurrence of field 3 is merged into the earlier value rather
                        // than replacing it; on the first occurrence builder stays null and the
                        // parsed message is kept as is.
                        if ((this.presenceBits & 4) == 4) {
                            builder = ItemMessage.newBuilderFrom(this.primaryItem_);
                        }
                        ItemMessage parsed = (ItemMessage) input.readMessage(ItemMessage.PARSER, registry);
                        this.primaryItem_ = parsed;
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            this.primaryItem_ = builder.buildPartial();
                        }
                        this.presenceBits |= 4;
                    } else if (tag == 34) {
                        ItemMessageBuilder builder2 = null;
                        if ((this.presenceBits & 0x10) == 16) {
                            builder2 = ItemMessage.newBuilderFrom(this.secondaryItem_);
                        }
                        ItemMessage parsed2 = (ItemMessage) input.readMessage(ItemMessage.PARSER, registry);
                        this.secondaryItem_ = parsed2;
                        if (builder2 != null) {
                            builder2.mergeFrom(parsed2);
                            this.secondaryItem_ = builder2.buildPartial();
                        }
                        this.presenceBits |= 0x10;
                    } else if (tag == 40) {
                        this.presenceBits |= 8;
                        this.flags_ = input.readInt32();
                    } else if (tag == 48) {
                        this.presenceBits |= 32;
                        this.limit_ = input.readInt32();
                    } else if (!parseUnknownField(input, codedOutput, registry, tag)) {
                        done = true;
                    }
                } catch (InvalidMessageException e) {
                    // Attaches the partly filled message so callers can see what was read before
                    // the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException ioException) {
                    // Plain I/O errors are rethrown as InvalidMessageException with the same text
                    // and with the partial message attached.
                    InvalidMessageException wrapped = new InvalidMessageException(ioException.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            } catch (Throwable t) {
                // Even on failure, the unknown bytes gathered so far go into unknownFields and
                // extensions are made immutable before the exception propagates.
                try {
                    codedOutput.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = bytesOutput.toByteData();
                }
                makeExtensionsImmutable();
                throw t;
            }
        }
        try {
            codedOutput.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = bytesOutput.toByteData();
        }
        makeExtensionsImmutable();
    }

    @Override
    public final BaseMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // toIndex_ (bit 2) is required; without it the message is invalid whatever the other
        // fields hold.
        if ((this.presenceBits & 2) != 2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Nested messages are checked only when present; an absent item counts as valid.
        if ((this.presenceBits & 4) == 4 && !this.primaryItem_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if ((this.presenceBits & 0x10) == 16 && !this.secondaryItem_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Example: presenceBits 0b000101 counts only fields 1 and 3; extension and unknown byte
        // counts are added after the six fields.
        if ((this.presenceBits & 1) == 1) {
            i2 = 0 + CodedWriter.computeIntSize(1, this.fromIndex_);
        }
        if ((this.presenceBits & 2) == 2) {
            i2 += CodedWriter.computeIntSize(2, this.toIndex_);
        }
        if ((this.presenceBits & 4) == 4) {
            i2 += CodedWriter.computeMessageSize(3, this.primaryItem_);
        }
        if ((this.presenceBits & 16) == 16) {
            i2 += CodedWriter.computeMessageSize(4, this.secondaryItem_);
        }
        if ((this.presenceBits & 8) == 8) {
            i2 += CodedWriter.computeIntSize(5, this.flags_);
        }
        if ((this.presenceBits & 32) == 32) {
            i2 += CodedWriter.computeIntSize(6, this.limit_);
        }
        int j = extensionsSerializedSize() + i2;
        int size = this.unknownFields.size() + j;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final BaseMessageBuilder newBuilderForType() {
        // Both nested items start as the ItemMessage default rather than null.
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        builder.secondaryItem = ItemMessage.DEFAULT_INSTANCE;
        builder.primaryItem = ItemMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final BaseMessageBuilder toBuilder() {
        ProtoMessageBuilder builder = new ProtoMessageBuilder();
        builder.secondaryItem = ItemMessage.DEFAULT_INSTANCE;
        builder.primaryItem = ItemMessage.DEFAULT_INSTANCE;
        // Copies this message's values over the defaults just set.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        // Fills the memoized size before anything is written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.presenceBits & 1) == 1) {
            output.writeInt(1, this.fromIndex_);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeInt(2, this.toIndex_);
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeMessage(3, this.primaryItem_);
        }
        if ((this.presenceBits & 16) == 16) {
            output.writeMessage(4, this.secondaryItem_);
        }
        if ((this.presenceBits & 8) == 8) {
            output.writeInt(5, this.flags_);
        }
        if ((this.presenceBits & 32) == 32) {
            output.writeInt(6, this.limit_);
        }
        // Extensions go after the regular fields, with a limit of 200 passed to the writer, and
        // the preserved unknown bytes come last.
        extensionWriter.writeUntil(200, output);
        output.writeBytes(this.unknownFields);
    }
}
