/*
 * Keys sit in an int array and values in a parallel ArrayList of the same length. Both are
 * prefilled, with sentinels and nulls respectively, so any slot can be set by index. get and put
 * start at the key with its sign bit masked off, modulo capacity, and probe one slot at a time
 * with wraparound. put doubles capacity and reinserts every entry before inserting once size
 * exceeds three quarters of capacity. No removal method exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Open-addressing map from int keys to values; Integer.MIN_VALUE marks an empty slot.
 */
public class IntHashMap
{
    public int size;
    public int[] keys;
    public ArrayList values;

    public IntHashMap()
    {
        keys = new int[16];
        Arrays.fill(keys, Integer.MIN_VALUE);
        values = new ArrayList(16);

        for ( int i = 0; i < 16; i++ ) {
            values.add(null);
        }
    }

    public final Object get( int key )
    {
        // Masking the sign bit keeps the index non-negative: -5 becomes 0x7FFFFFFB, and 0x7FFFFFFB
        // % 16 = 11.
        int index = (0x7FFFFFFF & key) % keys.length;

        // Terminates because put always leaves empty slots: at capacity 16, at most 13 slots are
        // filled before the next put grows the table.
        while ( true ) {
            if ( keys[index] == Integer.MIN_VALUE ) {
                index = -1;
                break;
            }
            if ( keys[index] == key ) {
                break;
            }
            index = (index + 1) % keys.length;
        }
        
        if ( index == -1 ) {
            return null;
        }

        return values.get(index);
    }

    public Object put( int key, Object value )
    {
        Object oldValue = null;

        if ( key == Integer.MIN_VALUE ) {
            Logger3.error("Key cannot be NOT_PRESENT");
            return null;
        }

        // At capacity 16, the put that finds size 13 triggers growth to 32.
        if ( (float) size > (float) keys.length * 0.75f ) {
            int[] oldKeys = keys;
            ArrayList oldValues = values;
            keys = new int[oldKeys.length * 2];

            for ( int i1 = 0; i1 < keys.length; i1++ ) {
                keys[i1] = Integer.MIN_VALUE;
            }

            values = new ArrayList(oldKeys.length * 2);

            for ( int j1 = 0; j1 < oldKeys.length * 2; j1++ ) {
                values.add(null);
            }

            // size restarts at zero because each reinsertion through put counts its key again.
            size = 0;

            for ( int k1 = 0; k1 < oldKeys.length; k1++ ) {
                if ( oldKeys[k1] != Integer.MIN_VALUE ) {
                    put(oldKeys[k1], oldValues.get(k1));
                }
            }
        }

        int index;

        // Stops at the key's own slot or at the first empty slot.
        for ( index = (0x7FFFFFFF & key) % keys.length; keys[index] != Integer.MIN_VALUE && keys[index] != key; index = (index + 1) % keys.length ) {
        }

        // Only a new key increases size; an existing key has its value replaced and its old value
        // returned.
        if ( keys[index] == Integer.MIN_VALUE ) {
            size++;
        } else {
            oldValue = values.get(index);
        }

        keys[index] = key;
        values.set(index, value);
        return oldValue;
    }

    public final void putAll( IntHashMap other )
    {
        // Walks other's slots in order and reads each value back through other.get.
        for (int i = 0; i < other.values.size(); i++) {
            int otherKey = other.keys[i];

            if ( otherKey != Integer.MIN_VALUE ) {
                put(otherKey, other.get(otherKey));
            }
        }
    }
}
