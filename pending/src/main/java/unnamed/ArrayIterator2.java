/*
 * Iterates, read-only, over a source whose kind the selector byte picks. Selector 0 is a c3, 1 an
 * Object array, 2 a PackedArray, and 3, 4 and 5 are byte, int and long arrays; any other value
 * means a short array. Primitive elements are wrapped in oca, uca, zca or hda. hasNext and next
 * switch on the same selector, so it must match the source's runtime type or the casts throw
 * ClassCastException. The index is the only mutable state: it counts up from 0 for every source
 * except the PackedArray, where it counts down from c to 0. remove always throws.
 */
package unnamed;

import java.util.Iterator;

public class ArrayIterator2 implements Iterator, d35 {
    /**
     * Picks the branch in hasNext, next and remove; values 0 to 5 each name a source kind, and
     * anything else treats the source as a short array.
     */
    public final byte selector;
    public final Object source;
    /**
     * Next read position for forward sources; for the PackedArray source it is the number of
     * elements still to return.
     */
    public int index;

    /**
     * The caller must give a selector that matches the source's type; index starts at 0 here.
     */
    public ArrayIterator2(Object source, byte selector) {
        this.selector = selector;
        this.source = source;
    }

    /**
     * Starting index at c keeps hasNext true until c elements have been returned.
     */
    public ArrayIterator2(PackedArray packedArray) {
        this.selector = 2;
        this.source = packedArray;
        this.index = packedArray.c;
    }

    public ArrayIterator2(Object[] array) {
        this.selector = 1;
        // getClass throws NullPointerException for a null array now rather than on the first
        // hasNext.
        array.getClass();
        this.source = array;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.selector;
        Object object0 = this.source;
        switch(b) {
            case 0: {
                // The bound is read from c3's b() on every call, so it follows whatever b()
                // reports at that moment.
                return this.index < ((c3)object0).b();
            }
            case 1: {
                return this.index < ((Object[])object0).length;
            }
            case 2: {
                // The PackedArray walk ends when the remaining count reaches 0.
                return this.index > 0;
            }
            case 3: {
                return this.index < ((byte[])object0).length;
            }
            case 4: {
                return this.index < ((int[])object0).length;
            }
            case 5: {
                return this.index < ((long[])object0).length;
            }
            default: {
                return this.index < ((short[])object0).length;
            }
        }
    }

    @Override
    public final Object next() {
        byte b = this.selector;
        Object object0 = null;
        Object object1 = this.source;
        switch(b) {
            case 0: {
                // Past the end this calls Logger2.l() and, if that returns, yields null rather
                // than throwing.
                if(this.hasNext()) {
                    return ((c3)object1).get(this.index++);
                }
                Logger2.l();
                return null;
            }
            case 1: {
                try {
                    // The post-increment reads, then advances; if the read was out of range, the
                    // catch steps index back so it never passes length, logs the message and
                    // returns null.
                    return ((Object[])object1)[this.index++];
                }
                catch(ArrayIndexOutOfBoundsException e) {
                    --this.index;
                    Logger2.q(e.getMessage());
                    return null;
                }
            }
            // With c = 3, successive calls read e[3-3], e[3-2] and e[3-1], that is e[0], e[1] and
            // e[2], while index falls 3, 2, 1 to 0.
            case 2: {
                // walks the packed array from its end towards the start
                return ((PackedArray)object1).e[((PackedArray)object1).c - (this.index--)];
            }
            // The primitive branches check the bound first and advance only on success, so a call
            // past the end leaves index unchanged, logs the position and returns null.
            case 3: {
                int position = this.index;
                byte[] bytes = (byte[])object1;
                if(position < bytes.length) {
                    this.index = position + 1;
                    return new oca(bytes[position]);
                }
                Logger2.q(String.valueOf(position));
                return null;
            }
            case 4: {
                int position = this.index;
                int[] ints = (int[])object1;
                if(position < ints.length) {
                    this.index = position + 1;
                    return new uca(ints[position]);
                }
                Logger2.q(String.valueOf(position));
                return null;
            }
            case 5: {
                int position = this.index;
                long[] longs = (long[])object1;
                if(position < longs.length) {
                    this.index = position + 1;
                    return new zca(longs[position]);
                }
                Logger2.q(String.valueOf(position));
                return null;
            }
            default: {
                int position = this.index;
                short[] shorts = (short[])object1;
                if(position < shorts.length) {
                    this.index = position + 1;
                    return new hda(shorts[position]);
                }
                Logger2.q(String.valueOf(position));
                // object0 is still null here, so this branch returns null like the other
                // past-the-end branches.
                return object0;
            }
        }
    }

    @Override
    public final void remove() {
        // Every selector value throws the same exception, so this iterator never changes its
        // source.
        switch(this.selector) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 2: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 3: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 4: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 5: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
