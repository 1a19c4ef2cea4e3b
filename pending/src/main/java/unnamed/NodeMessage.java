/*
 * Holds one message with thirteen optional scalar or nested fields plus a repeated list of
 * ChildMessage entries, and records which optional fields are present as bits in bitField0. The
 * parsing constructor reads tagged fields from a CodedInput until tag 0, setting presence bits and
 * merging repeated occurrences of nested fields. getSerializedSize and writeTo then walk the same
 * bits in field-number order 1 to 14, followed by extensions and unknown fields. The size and the
 * initialization check are cached in two fields that start at -1. PARSER and DEFAULT_INSTANCE are
 * shared statics set up once in the static block.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NodeMessage extends ExtendableMessage {
    /**
     * Presence bits, one per optional field, not in field-number order: 1 enabled, 2 count, 4
     * primary, 8 blue, 16 red, 32 green, 64 alpha, 128 mode, 256 secondary, 512 priority, 1024
     * tertiary, 2048 timeout, 4096 status. A field whose bit is clear is left out of the size and
     * the output.
     */
    public int bitField0;
    public NodeMessage primary;
    public int red;
    public int green;
    public int alpha;
    public int blue;
    public int status;
    /**
     * Repeated field 2 of ChildMessage objects: an empty immutable list after clear, a fresh
     * ArrayList while parsing adds entries, and an unmodifiable wrapper once parsing ends.
     */
    public List entries;
    public boolean enabled;
    public int count;
    public NodeMessage secondary;
    public int priority;
    public int mode;
    public NodeMessage tertiary;
    public int timeout;
    /**
     * Tri-state cache for isInitialized: -1 not computed yet, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached result of getSerializedSize, where -1 means not computed; no code in this class sets
     * it back to -1, so every later size call returns the first result.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;
    public static final Parser PARSER;
    public static final NodeMessage DEFAULT_INSTANCE;

    /**
     * Takes the unknown fields from the builder and hands the builder to the superclass
     * constructor.
     */
    public NodeMessage(ProtoBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Leaves every field at its Java default, so entries stays null until clear runs; the static
     * block depends on that clear call for DEFAULT_INSTANCE.
     */
    public NodeMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Each tag is the field number times 8 plus the wire type, matching the numbers writeTo uses:
     * for example 8 = 1*8+0 for status, 42 = 5*8+2 for primary and 112 = 14*8+0 for timeout.
     */
    public NodeMessage(CodedInput input, ExtensionRegistry registry) throws InvalidProtocolException {
        ProtoBuilder subBuilder;
        // done ends the read loop; mutable records whether entries has been swapped for a growable
        // list.
        boolean done = false;
        boolean mutable = false;
        // Resets the fields first, so the nested fields point at DEFAULT_INSTANCE and entries is
        // an empty immutable list before any tag is read.
        this.clear();
        OutputBuffer output = new OutputBuffer();
        // Unknown tags are re-encoded into this buffer, which the finally block turns into
        // unknownFields.
        CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(output, 1);
        try {
            while (!done) {
                int tag = input.readTag();
                // Parser used for the three nested NodeMessage fields (tags 42, 82 and 106).
                Parser parser = NodeMessage.PARSER;
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0 |= 4096;
                        this.status = input.readInt32();
                        break;
                    case 18:
                        // clear left an immutable empty list, so the first entry replaces it with
                        // an ArrayList exactly once.
                        if (!mutable) {
                            this.entries = new ArrayList();
                            mutable = true;
                        }
                        this.entries.add(input.readMessage(ChildMessage.PARSER, registry));
                        break;
                    case 24:
                        this.bitField0 |= 1;
                        // Any nonzero value sets enabled to true; zero sets it to false.
                        this.enabled = input.readInt64() != 0;
                        break;
                    case 32:
                        this.bitField0 |= 2;
                        this.count = input.readInt32();
                        break;
                    case 42:
                        // When primary was already read (bit 4 set), the new message is merged
                        // onto a builder seeded with the earlier one, so fields from both
                        // occurrences combine instead of the later one replacing the earlier.
                        subBuilder = null;
                        if ((this.bitField0 & 4) == 4) {
                            subBuilder = newBuilderFrom(this.primary);
                        }
                        this.primary = (NodeMessage)input.readMessage(parser, registry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.primary);
                            this.primary = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 4;
                        break;
                    case 48:
                        this.bitField0 |= 16;
                        this.red = input.readInt32();
                        break;
                    case 56:
                        this.bitField0 |= 32;
                        this.green = input.readInt32();
                        break;
                    case 64:
                        this.bitField0 |= 8;
                        this.blue = input.readInt32();
                        break;
                    case 72:
                        this.bitField0 |= 64;
                        this.alpha = input.readInt32();
                        break;
                    case 82:
                        // Same merge rule as primary, keyed on bit 256.
                        subBuilder = null;
                        if ((this.bitField0 & 256) == 256) {
                            subBuilder = newBuilderFrom(this.secondary);
                        }
                        this.secondary = (NodeMessage)input.readMessage(parser, registry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.secondary);
                            this.secondary = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 256;
                        break;
                    case 88:
                        this.bitField0 |= 512;
                        this.priority = input.readInt32();
                        break;
                    case 96:
                        this.bitField0 |= 128;
                        this.mode = input.readInt32();
                        break;
                    case 106:
                        // Same merge rule as primary, keyed on bit 1024.
                        subBuilder = null;
                        if ((this.bitField0 & 1024) == 1024) {
                            subBuilder = newBuilderFrom(this.tertiary);
                        }
                        this.tertiary = (NodeMessage)input.readMessage(parser, registry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.tertiary);
                            this.tertiary = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 1024;
                        break;
                    case 112:
                        this.bitField0 |= 2048;
                        this.timeout = input.readInt32();
                        break;
                    default:
                        // Copies the unknown tag into the unknown-field output; a false return
                        // ends parsing just as tag 0 does.
                        if (!this.parseUnknownField(input, unknownFieldsCodedOutput, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch (InvalidProtocolException e) {
            // Attaches the partly filled message to the exception before rethrowing it.
            e.unfinishedMessage = this;
            throw e;
        }
        catch (IOException e) {
            // Other I/O failures are rewrapped as InvalidProtocolException that carries the
            // partial message, so callers only deal with one exception type.
            InvalidProtocolException exception = new InvalidProtocolException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        }
        finally {
            // Runs on success and on failure: entries is frozen only if it was replaced, unknown
            // fields are captured even when the flush fails, and only then is the message made
            // immutable.
            if (mutable) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // A failed flush is ignored; whatever was collected is still kept.
            } finally {
                this.unknownFields = output.toUnknownFields();
            }
            this.makeImmutable();
        }
    }

    /**
     * Copies from into a new empty builder by merging; toBuilder and the nested-field merge in the
     * parsing constructor both use it.
     */
    public static ProtoBuilder newBuilderFrom(NodeMessage from) {
        ProtoBuilder builder = ProtoBuilder.newBuilder();
        builder.mergeFrom(from);
        return builder;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // Answers from the cache when it holds 0 or 1. Otherwise it checks every entry, then each
        // nested message whose bit is set, then the extensions, and stores the outcome before
        // returning.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        int i = 0;
        while (i < this.entries.size()) {
            if (!((ChildMessage)this.entries.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            i++;
        }
        // A nested message is checked only when its bit is set; an unset one still points at the
        // default instance and is skipped.
        if ((this.bitField0 & 4) == 4 && !this.primary.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 256) == 256 && !this.secondary.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 1024) == 1024 && !this.tertiary.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.isExtensionsInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Starts the sum with field 1 when bit 4096 is set, otherwise at 0; 0x1000 and 4096 are
        // the same value.
        size = (this.bitField0 & 0x1000) == 4096 ? 0 + CodedOutput.computeInt32Size(1, this.status) : 0;
        int i = 0;
        while (i < this.entries.size()) {
            size += CodedOutput.computeMessageSize(2, (Message)this.entries.get(i));
            i++;
        }
        if ((this.bitField0 & 1) == 1) {
            // enabled is written as a tag followed by one raw byte, so its size is the tag size
            // plus 1.
            size += CodedOutput.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutput.computeInt32Size(4, this.count);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutput.computeMessageSize(5, this.primary);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutput.computeInt32Size(6, this.red);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutput.computeInt32Size(7, this.green);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutput.computeInt32Size(8, this.blue);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutput.computeInt32Size(9, this.alpha);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutput.computeMessageSize(10, this.secondary);
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutput.computeInt32Size(11, this.priority);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutput.computeInt32Size(12, this.mode);
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += CodedOutput.computeMessageSize(13, this.tertiary);
        }
        if ((this.bitField0 & 2048) == 2048) {
            size += CodedOutput.computeInt32Size(14, this.timeout);
        }
        // Adds the extension bytes and the unknown-field bytes to the declared fields' sum before
        // caching the total.
        this.memoizedSerializedSize = this.extensionSize() + size + this.unknownFields.size();
        return this.memoizedSerializedSize;
    }

    @Override
    public final MessageBuilder getDefaultInstanceForTypeBuilder() {
        return ProtoBuilder.newBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills the size cache before any field is written.
        this.getSerializedSize();
        ExtensionSerializer extensionWriter = new ExtensionSerializer(this);
        // Writes fields in field-number order 1 to 14, which is not the bit order, and writes each
        // one only when its presence bit is set.
        if ((this.bitField0 & 0x1000) == 4096) {
            output.writeInt32(1, this.status);
        }
        int i = 0;
        while (i < this.entries.size()) {
            output.writeMessage(2, (Message)this.entries.get(i));
            i++;
        }
        if ((this.bitField0 & 1) == 1) {
            output.writeTag(3, 0);
            // Writes 1 or 0 as a single byte after a tag with wire type 0.
            output.writeRawByte(this.enabled ? 1 : 0);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(4, this.count);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(5, this.primary);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(6, this.red);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.green);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt32(8, this.blue);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(9, this.alpha);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeMessage(10, this.secondary);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeInt32(11, this.priority);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeInt32(12, this.mode);
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.writeMessage(13, this.tertiary);
        }
        if ((this.bitField0 & 2048) == 2048) {
            output.writeInt32(14, this.timeout);
        }
        // Extensions go out through the serializer built above with 200 as its bound, after all
        // declared fields; unknown fields are written last.
        extensionWriter.serializeUntil(200, output);
        output.writeUnknownFields(this.unknownFields);
    }

    public final boolean hasRed() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Resets values to zero, false, an empty list or DEFAULT_INSTANCE; it leaves bitField0, both
     * caches and unknownFields untouched.
     */
    public final void clear() {
        this.entries = Collections.emptyList();
        this.enabled = false;
        this.count = 0;
        NodeMessage defaultPrimary = DEFAULT_INSTANCE;
        this.primary = defaultPrimary;
        this.blue = 0;
        this.red = 0;
        this.green = 0;
        this.alpha = 0;
        this.mode = 0;
        NodeMessage defaultSecondary = DEFAULT_INSTANCE;
        this.secondary = defaultSecondary;
        this.priority = 0;
        NodeMessage defaultTertiary = DEFAULT_INSTANCE;
        this.tertiary = defaultTertiary;
        this.timeout = 0;
        this.status = 0;
    }

    static {
        PARSER = new Parser((byte)21);
        DEFAULT_INSTANCE = new NodeMessage();
        // DEFAULT_INSTANCE is assigned before clear runs, so clear points its primary, secondary
        // and tertiary at the instance itself and gives it an empty entries list instead of null.
        DEFAULT_INSTANCE.clear();
    }
}
