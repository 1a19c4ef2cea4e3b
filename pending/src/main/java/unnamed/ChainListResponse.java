/*
 * Holds a protobuf-lite style message with an optional int32 chainId as field 1 and a repeated
 * ChainListItem list as field 2. The parsing constructor reads tags until the input ends, and
 * toBuilder and newBuilderForType hand off to ChainListResponseBuilder. isInitialized,
 * getSerializedSize and writeTo all work from bitField0 and items. Unrecognised fields are kept as
 * raw bytes in unknownFields and written back unchanged, so a round trip keeps them. The memoized
 * fields start at -1, meaning not yet computed, and then cache their results.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChainListResponse extends LiteMessage {
    public static final MessageParser PARSER = new MessageParser((byte) 5);
    public static final ChainListResponse DEFAULT_INSTANCE;
    /**
     * Bit value 1 records that chainId was present on the wire; isInitialized, getSerializedSize
     * and writeTo test this bit rather than the value.
     */
    public int bitField0;
    public int chainId;
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public List items;
    public final ByteData unknownFields;

    static {
        // The shared default has chainId 0, an empty list and no presence bit, so its
        // isInitialized returns false.
        ChainListResponse chainListResponse = new ChainListResponse();
        DEFAULT_INSTANCE = chainListResponse;
        chainListResponse.chainId = 0;
        chainListResponse.items = Collections.EMPTY_LIST;
    }

    public ChainListResponse() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    public ChainListResponse(ChainListResponseBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ChainListResponse(CodedInput input, ExtensionRegistry registry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.chainId = 0;
        this.items = Collections.EMPTY_LIST;
        ByteDataOutput unknownOutput = new ByteDataOutput();
        CodedOutput unknownStream = CodedOutput.newInstance(unknownOutput, 1);
        // Bit value 2 marks that items has been replaced by a private ArrayList, so the list is
        // created once and frozen once.
        int mutableBits = 0;
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0; tag 18 is
                        // field 2 with the length-delimited wire type, (2 << 3) | 2.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.chainId = input.readInt32();
                            continue;
                        }
                        if (tag == 18) {
                            if ((mutableBits & 2) != 2) {
                                this.items = new ArrayList();
                                mutableBits |= 2;
                            }
                            this.items.add(input.readMessage(ChainListItem.PARSER, registry));
                            continue;
                        }
                        // Any other tag is copied into unknownStream; a false return ends the
                        // loop, just as tag 0 does.
                        if (input.skipField(tag, unknownStream)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtoException e) {
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidProtoException wrapped = new InvalidProtoException(e2.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            } catch (Throwable th) {
                // On failure the list is still frozen and the unknown bytes still flushed before
                // rethrowing, so the attached partial message is consistent.
                if ((mutableBits & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    unknownStream.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownOutput.toByteData();
                }
                throw sneakyThrow(th);
            }
        }
        if ((mutableBits & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            unknownStream.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownOutput.toByteData();
        }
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
        // chainId is treated as required: without its presence bit the message is never
        // initialized, whatever items holds.
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ChainListItem) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Example: chainId 5 present with no items gives 1 tag byte plus 1 varint byte, so 2, plus
        // unknownFields.size().
        int m = (this.bitField0 & 1) == 1 ? 0 + CodedOutput.computeInt32Size(1, this.chainId) : 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            m += CodedOutput.computeMessageSize(2, (MessageBase) this.items.get(i2));
        }
        int size = this.unknownFields.size() + m;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        ChainListResponseBuilder builder = new ChainListResponseBuilder((byte) 0);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        ChainListResponseBuilder builder = new ChainListResponseBuilder((byte) 0);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called only to fill memoizedSize before any bytes are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.chainId);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (MessageBase) this.items.get(i));
        }
        output.writeRawBytes(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
