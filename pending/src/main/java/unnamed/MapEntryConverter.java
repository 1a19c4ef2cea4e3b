/*
 * Turns the hash table held by a MapHolder into a MapSnapshot. The snapshot holds a sorted list of
 * the int stored for each occupied slot, plus 0 and the holder's emptySlot when the table reports
 * them unused. It also holds a ValueTable that maps each stored int to an entry pairing the key
 * converted by mapper.function0 with the slot's value.
 */
package unnamed;

import java.util.Arrays;

public final class MapEntryConverter implements Converter {
    public final MapHolder source;

    public MapEntryConverter(MapHolder mapHolder) {
        this.source = mapHolder;
    }

    @Override
    public final MapSnapshot convert(Mapper mapper) {
        MapHolder source = this.source;
        // The two spare places cover 0 and emptySlot, which may be added after the scan.
        IntListBuffer intList = new IntListBuffer(source.table.size + 2);
        ValueTable valueTable = new ValueTable(source.table.size);
        int[] hashes = source.table.hashes;
        Object[] keys = source.table.keys;
        long[] control = source.table.control;
        int group = 0;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            while (true) {
                long word = control[group];
                // A group is skipped when none of its eight slots is occupied.
                if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // The last group scans 7 slots and every earlier group 8. Example: with
                    // control length 3, lastGroup is 1, group 0 gives 8 - 0, group 1 gives 8 - 1,
                    // and the loop then stops.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int offset = 0; offset < slotCount; offset++) {
                        // A control byte below 128, with its high bit clear, marks an occupied
                        // slot; shifting word right by 8 after each slot brings the next slot's
                        // byte into the low position.
                        if ((word & 255) < 128) {
                            int index = (group << 3) + offset;
                            int hash = hashes[index];
                            Slot slot = (Slot) keys[index];
                            intList.add(hash);
                            valueTable.put(hash, new ValueEntry((FloatTrack) mapper.function0.invoke(slot.key), slot.value));
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        if (!source.table.isUsed(0)) {
            // Insert 0 at the front of the list.
            int size = intList.size;
            if (size < 0) {
                ErrorReporter.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            intList.ensureCapacity(size + 1);
            int[] values = intList.values;
            int currentSize = intList.size;
            if (currentSize != 0) {
                IntArrayOps.copyInto(1, 0, currentSize, values, values);
            }
            values[0] = 0;
            intList.size++;
        }
        if (!source.table.isUsed(source.emptySlot)) {
            intList.add(source.emptySlot);
        }
        int count = intList.size;
        if (count != 0) {
            int[] values = intList.values;
            values.getClass();
            // Example: stored ints 5 and 3, with 0 and emptySlot 9 both unused, give [0, 5, 3, 9]
            // before sorting and [0, 3, 5, 9] after.
            Arrays.sort(values, 0, count);
        }
        return new MapSnapshot(intList, valueTable, source.emptySlot, EmptyArray.INSTANCE);
    }
}
