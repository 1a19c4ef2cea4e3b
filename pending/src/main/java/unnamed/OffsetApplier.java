/*
 * Serves several unrelated roles, chosen by kind, which each constructor fixes: a
 * most-significant-bit-first bit reader over a byte array (0), a byte grid (the first constructor
 * with any kind other than 2), an Allocator decorator that shifts top-level indexes by offset (3),
 * a SlotSource decorator that checks slots (5), a transform holder (6), and digest-parameter
 * validation (7). target holds the role's object, and offset and depth take on a different meaning
 * in each role. Each method casts target to the type of its own role, so it only works on an
 * instance of that role.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.lang.reflect.Array;
import java.util.Map;

public final class OffsetApplier implements Allocator, SlotSource, TrackTransform {
    // Selects the role of this instance; each constructor sets its own value.
    public final byte kind;
    public final Object target;
    /**
     * The byte position for the reader, the column count for the grid, the index shift for the
     * Allocator role, and the digest output size in bytes for the digest role.
     */
    public int offset;
    /**
     * The bit position within the current byte for the reader, the row count for the grid, the
     * nesting level for the Allocator role, and the derived length for the digest role.
     */
    public int depth;

    public OffsetApplier(int offset, int i, byte b) {
        kind = b;
        switch (b) {
            case 2: {
                target = null;
                this.offset = offset;
                // The low three bits are mapped to the range 1 to 8, with 0 becoming 8: i = 13
                // gives 5 and i = 16 gives 8.
                int low = i & 7;
                depth = low == 0 ? 8 : low;
                return;
            }
            default: {
                // The grid is indexed [row][column], with i rows (kept as depth) and offset
                // columns (kept as offset).
                int[] dimensions = new int[2];
                dimensions[1] = offset;
                dimensions[0] = i;
                target = (byte[][]) Array.newInstance(byte.class, dimensions);
                this.offset = offset;
                depth = i;
                return;
            }
        }
    }

    public OffsetApplier(byte[] buffer) {
        kind = 0;
        target = buffer;
    }

    public OffsetApplier(SlotSource source, int offset, int depth) {
        kind = 5;
        target = source;
        this.offset = offset;
        this.depth = depth;
    }

    public OffsetApplier(Allocator applier, int offset) {
        kind = 3;
        target = applier;
        this.offset = offset;
    }

    public OffsetApplier(int offset, int depth, Function0 provider) {
        kind = 4;
        this.offset = offset;
        this.depth = depth;
        target = provider;
    }

    public OffsetApplier() {
        kind = 2;
        target = new OffsetApplier[256];
        offset = 0;
        depth = 0;
    }

    public OffsetApplier(int offset, int depth, FloatToFloatFunction easing) {
        kind = 6;
        this.offset = offset;
        this.depth = depth;
        target = new TransformWrapper(new TransformCore(offset, depth, easing));
    }

    public OffsetApplier(Digest treeDigest) {
        kind = 7;
        if (treeDigest == null) {
            Checks.fail("treeDigest == null");
            throw null;
        }
        target = treeDigest;
        DigestParameters parameters = DigestParameterFactory.parametersOf(treeDigest);
        String algorithmName = parameters.getAlgorithmName();
        int byteCapacity;
        // The two SHAKE variants have no fixed digest size, so their output size is taken as 32
        // and 64 bytes; every other digest uses getDigestSize().
        if (algorithmName.equals("SHAKE128")) {
            byteCapacity = 32;
        } else if (algorithmName.equals("SHAKE256")) {
            byteCapacity = 64;
        } else {
            byteCapacity = parameters.getDigestSize();
        }
        this.offset = byteCapacity;
        double messageSize = byteCapacity * 8;
        int logW2 = 0;
        int w2 = 16;
        int logW = 0;
        int w = 16;
        // Counts how many right shifts empty the value, which gives floor(log2) for a positive
        // value: 16 gives 4.
        while (true) {
            w >>= 1;
            if (w == 0) {
                break;
            }
            logW++;
        }
        // For a 32-byte digest, messageSize is 256 and logW is 4, so baseLen = ceil(256 / 4) = 64
        // and checksumMax = 15 * 64 = 960.
        int baseLen = (int) Math.ceil(messageSize / logW);
        int checksumMax = 15 * baseLen;
        int logChecksum = 0;
        while (true) {
            checksumMax >>= 1;
            if (checksumMax == 0) {
                break;
            }
            logChecksum++;
        }
        while (true) {
            w2 >>= 1;
            if (w2 == 0) {
                break;
            }
            logW2++;
        }
        // logChecksum / logW2 is integer division before the floor; continuing the 32-byte case,
        // floor(log2 960) = 9 and 9 / 4 = 2, so len = 2 + 1 + 64 = 67.
        int len = depth = (int) Math.floor(logChecksum / logW2) + 1 + baseLen;
        String algorithmName2 = parameters.getAlgorithmName();
        if (algorithmName2 == null) {
            Map oidMap = DigestOids.OID_MAP;
            Checks.fail("algorithmName == null");
            throw null;
        }
        // The name, byte size and len together must form a key present in DigestOids.OID_MAP, or
        // construction fails.
        if (DigestOids.OID_MAP.get(DigestOids.key(algorithmName2, byteCapacity, len)) == null) {
            Preconditions2.fail("cannot find OID for digest algorithm: ", parameters.getAlgorithmName());
            throw null;
        }
    }

    public int bitsRemaining() {
        // The bits not yet read: for a 4-byte buffer with offset 1 and depth 3, (4 - 1) * 8 - 3 =
        // 21.
        return (((byte[]) target).length - offset) * 8 - depth;
    }

    public byte getCell(int x, int y) {
        return ((byte[][]) target)[y][x];
    }

    @Override
    public FloatTrack transformFallback(long t, FloatTrack center, FloatTrack other, FloatTrack segmentId) {
        return ((TransformWrapper) target).transformFallback(t, center, other, segmentId);
    }

    // Reads numBits (1..32) most-significant-bit first; offset is the byte index and depth the bit index within it.
    public int readBits(int numBits) {
        byte[] buffer = (byte[]) target;
        int result = 0;
        // A request outside 1 to 32 bits, or longer than bitsRemaining(), logs the count and
        // returns 0 without moving the position.
        if (numBits >= 1 && numBits <= 32 && numBits <= bitsRemaining()) {
            int bitOffset = depth;
            // First finishes the partly read byte: with depth 3 and numBits 2, bitsLeft is 5,
            // shift is 3 and the mask is 0b00011000, so bits 4 and 3 are returned.
            if (bitOffset > 0) {
                int bitsLeft = 8 - bitOffset;
                int toRead = Math.min(numBits, bitsLeft);
                int shift = bitsLeft - toRead;
                int offset = this.offset;
                result = (255 >> 8 - toRead << shift & buffer[offset]) >> shift;
                numBits -= toRead;
                // Reaching bit 8 moves to the next byte, so depth stays in the range 0 to 7
                // between calls.
                if ((depth += toRead) == 8) {
                    depth = 0;
                    this.offset = offset + 1;
                }
            }
            if (numBits > 0) {
                // Whole bytes are appended eight bits at a time; & 0xff stops sign extension of
                // negative bytes from filling the high bits.
                for (; numBits >= 8; numBits -= 8) {
                    int offset = this.offset;
                    result = result << 8 | buffer[offset] & 0xff;
                    this.offset = offset + 1;
                }
                // The final partial byte contributes its top numBits bits; depth advances but
                // offset stays, so readBits(12) from depth 0 consumes one byte plus four bits and
                // leaves depth at 4.
                if (numBits > 0) {
                    int shift2 = 8 - numBits;
                    int value = (buffer[this.offset] & 255 >> shift2 << shift2) >> shift2 | result << numBits;
                    depth += numBits;
                    return value;
                }
            }
            return result;
        }
        Logger3.log(String.valueOf(numBits));
        return 0;
    }

    @Override
    public int getSlot(int n) {
        int slot = ((SlotSource) target).getSlot(n);
        // Only for n within 0 to depth is the delegate's slot passed to OffsetChecks.checkSlot
        // with offset; other values of n are returned unchecked.
        if (n >= 0 && n <= depth) {
            OffsetChecks.checkSlot(slot, offset, n);
        }
        return slot;
    }

    public void setCell(int x, int y, int value) {
        ((byte[][]) target)[y][x] = (byte) value;
    }

    @Override
    public Object getCurrent() {
        return ((Allocator) target).getCurrent();
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        ((Allocator) target).insertTopDown(index + (depth == 0 ? offset : 0), instance);
    }

    @Override
    public void down(Object node) {
        depth++;
        ((Allocator) target).down(node);
    }

    @Override
    public void clear() {
        ((Allocator) target).clear();
    }

    @Override
    public void move(int from, int to, int count) {
        int offset;
        if (depth == 0) {
            offset = this.offset;
        } else {
            offset = 0;
        }
        ((Allocator) target).move(from + offset, to + offset, count);
    }

    @Override
    public void remove(int index, int count) {
        ((Allocator) target).remove(index + (depth == 0 ? offset : 0), count);
    }

    @Override
    public void up() {
        // Every up() must follow a matching down(); depth counts the open levels that decide
        // whether offset still applies.
        if (depth <= 0) {
            Assertions.check("OffsetApplier up called with no corresponding down");
        }
        depth--;
        ((Allocator) target).up();
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        ((Allocator) target).insertBottomUp(index + (depth == 0 ? offset : 0), instance);
    }

    @Override
    public int getDepth() {
        return depth;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public void apply(Object instance, Function2 block) {
        ((Allocator) target).apply(instance, block);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                int width;
                int height;
                // Each cell takes two characters, " 0", " 1" or two spaces for any other value,
                // and each row ends in a newline; a 2 by 1 grid holding 0 and 1 prints " 0 1\n".
                StringBuilder sb = new StringBuilder((width = this.offset) * 2 * (height = depth) + 2);
                for (int h = 0; h < height; h++) {
                    byte[] row = ((byte[][]) target)[h];
                    for (int w = 0; w < width; w++) {
                        byte cell = row[w];
                        if (cell != 0) {
                            if (cell != 1) {
                                sb.append("  ");
                            } else {
                                sb.append(" 1");
                            }
                        } else {
                            sb.append(" 0");
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public FloatTrack transform(long t, FloatTrack center, FloatTrack other, FloatTrack segmentId) {
        return ((TransformWrapper) target).transform(t, center, other, segmentId);
    }

    @Override
    public int getSlotOffset(int n) {
        int slotOffset = ((SlotSource) target).getSlotOffset(n);
        // Mirrors getSlot with the roles swapped: n is bounded by offset and depth is passed to
        // the check.
        if (n >= 0 && n <= offset) {
            OffsetChecks.checkSlotOffset(slotOffset, depth, n);
        }
        return slotOffset;
    }
}
