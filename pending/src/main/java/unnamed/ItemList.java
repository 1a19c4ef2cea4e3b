/*
 * A protobuf-style message whose only known field is a repeated list of ItemEntry messages under
 * field 1. The parsing constructor reads tags in a loop, adds each entry to a private ArrayList,
 * and copies unrecognised fields into a byte buffer that becomes unknownFields. Once parsing ends,
 * successfully or not, the list is made unmodifiable. getSerializedSize and writeTo walk the same
 * list in the same order, followed by the unknown bytes. The two builder methods both start from
 * an empty list, and toBuilder then merges this message into it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends ProtoMessage {
    public static final ProtoParser PARSER = new ProtoParser((byte) 28);
    public static final ItemList DEFAULT_INSTANCE = new ItemList();

    /**
     * -1 means not computed yet, and 1 means initialised.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public final ProtoBytes unknownFields;
    public List items;

    static {
        // Nothing in the no-argument constructor sets items, so the shared default instance gets
        // an empty list here.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public ItemList(ProtoInput input, ProtoExtensions extensions) throws ProtoParseException {
        // Starts with the shared empty list, so a message with no field-1 entries allocates
        // nothing.
        items = Collections.EMPTY_LIST;
        ProtoBytesOutput unknownFieldsOutput = new ProtoBytesOutput();
        // Fields skipped by skipField are written through this stream into unknownFieldsOutput.
        ProtoOutput output = ProtoOutput.newInstance(unknownFieldsOutput, 1);
        boolean build = false;
        // Bit 0 records that items has been replaced by this parser's own ArrayList, which must be
        // wrapped as unmodifiable later.
        int mutable = 0;
        try {
            while (!build) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            build = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited
                        // encoding of a nested message.
                        case 10:
                            // The first entry allocates the list and later entries only append.
                            // For example, three entries give one ArrayList of size 3.
                            if (((mutable) & 1) != 1) {
                                items = new ArrayList();
                                mutable|=1;
                            }
                            items.add(input.readMessage(ItemEntry.PARSER, extensions));
                            break;
                        default: {
                            // A false return from skipField ends the loop exactly as tag 0 does.
                            if (!input.skipField(tag, output)) {
                                build = true;
                            }
                            break;
                        }
                    }
                } catch (ProtoParseException ex) {
                    // The partly built message is attached so a caller can inspect what was read
                    // before the error.
                    ex.unfinishedMessage = this;
                    throw ex;
                } catch (IOException e) {
                    // Wraps plain I/O errors so every failure leaves as a ProtoParseException
                    // carrying the partial message.
                    ProtoParseException parseException = new ProtoParseException(e.getMessage());
                    parseException.unfinishedMessage = this;
                    throw parseException;
                }
            }
        } catch (Throwable e) {
            // On failure, the list is frozen and the unknown fields are captured before
            // rethrowing, so the partial message attached to the exception is complete enough to
            // read.
            if (((mutable) & 1) == 1) {
                items = Collections.unmodifiableList(items);
            }
            try {
                // A flush failure is ignored, and the finally block still stores whatever bytes
                // were buffered.
                output.flush();
            } catch (IOException ignored) {
            } finally {
                unknownFields = unknownFieldsOutput.toBytes();
            }
            throw e;
        }
        if (((mutable) & 1) == 1) {
            items = Collections.unmodifiableList(items);
        }
        try {
            output.flush();
        } catch (IOException ignored) {
        } finally {
            unknownFields = unknownFieldsOutput.toBytes();
        }
    }

    public ItemList(ItemListBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    public ItemList(){
        unknownFields = ProtoBytes.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        // No code here ever stores 0, so the first call caches 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        // The cached value is reused on every later call, so changes made to items afterwards
        // would not be reflected in it.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // Each entry contributes its field-1 tag plus its length prefix and body, as computed
            // by computeMessageSize.
            size += ProtoOutput.computeMessageSize(1, (ProtoMessageBase)items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        ItemListBuilder builder = new ItemListBuilder((byte) 2);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final ProtoBuilder toBuilder() {
        ItemListBuilder builder = new ItemListBuilder((byte) 2);
        builder.items = Collections.EMPTY_LIST;
        // toBuilder differs from newBuilderForType only in this merge of the current message's
        // contents.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(ProtoOutput output) {
        // Fills the size cache before writing; the returned value is not used here.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, (ProtoMessageBase)items.get(i));
        }
        output.writeBytes(unknownFields);
    }
}
