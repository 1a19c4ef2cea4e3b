/*
 * Reads write the converted form back into the backing list only when the conversion loses
 * nothing, so repeated reads of one index avoid decoding again. Each structural change bumps
 * modCount, so AbstractList iterators detect modification during iteration. addAll copies the raw
 * elements of another LazyStringList without decoding them, and EMPTY is a shared read-only empty
 * instance.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList;
import kotlin.reflect.jvm.internal.impl.protobuf.UnmodifiableLazyStringList;

/**
 * Each element is stored as a String, a ByteString or a raw byte[], and is converted to the
 * requested form on access.
 */
public final class LazyUtf8StringList extends AbstractList<String> implements RandomAccess, LazyStringList {
    /**
     * A read-only wrapper around an empty list that has no other reference, so it stays empty and
     * callers can share it.
     */
    public static final UnmodifiableLazyStringList EMPTY;
    /**
     * Backing store; the other methods treat any element that is neither a String nor a ByteString
     * as a byte array and cast it to one.
     */
    public final ArrayList<Object> items;

    static {
        LazyUtf8StringList emptyList = new LazyUtf8StringList();
        EMPTY = new UnmodifiableLazyStringList(emptyList);
    }

    public LazyUtf8StringList() {
        this.items = new ArrayList<>();
    }

    /**
     * Presizes the backing list to the other list's size, then goes through addAll so the other
     * list's elements are copied in their stored form.
     */
    public LazyUtf8StringList(LazyStringList other) {
        this.items = new ArrayList<>(other.size());
        this.addAll(other);
    }

    @Override
    public final UnmodifiableLazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }

    @Override
    public final String get(int index) {
        ArrayList<Object> list = this.items;
        Object item = list.get(index);
        String result;
        if (item instanceof String) {
            return (String) item;
        }
        if (item instanceof ByteString) {
            ByteString bsv = (ByteString) item;
            result = bsv.toStringUtf8();
            // Caches only valid UTF-8: invalid bytes decode with replacement characters, and
            // keeping the ByteString preserves the original bytes for later getByteString calls.
            if (bsv.isValidUtf8()) {
                list.set(index, result);
            }
            return result;
        }
        byte[] bytes = (byte[]) item;
        byte[] utf8 = Internal.EMPTY_BYTE_ARRAY;
        try {
            result = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ExceptionHelper.log("UTF-8 not supported?", e);
            // If the UTF-8 charset name is rejected, the failure is logged and null is returned
            // instead of an exception being thrown.
            return null;
        }
        // Only cache the decoded string when the raw bytes are valid UTF-8
        int validity = Internal.isValidUtf8(bytes) ? 0 : 1;
        if (validity == 0) {
            list.set(index, result);
        }
        return result;
    }

    @Override
    public final String set(int index, String obj) {
        String strObj = (String) obj;
        // The new value is stored as a String and modCount is left unchanged, because replacing an
        // element is not a structural change; the old element is decoded only to build the return
        // value.
        Object oldItem = this.items.set(index, strObj);
        if (oldItem instanceof String) {
            return (String) oldItem;
        }
        if (oldItem instanceof ByteString) {
            return ((ByteString) oldItem).toStringUtf8();
        }
        byte[] bytes = (byte[]) oldItem;
        byte[] utf8 = Internal.EMPTY_BYTE_ARRAY;
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ExceptionHelper.log("UTF-8 not supported?", e);
            return null;
        }
    }

    @Override
    public final void add(int index, String obj) {
        String strObj = (String) obj;
        this.items.add(index, strObj);
        this.modCount++;
    }

    @Override
    public final String remove(int index) {
        Object oldItem = this.items.remove(index);
        this.modCount++;
        if (oldItem instanceof String) {
            return (String) oldItem;
        }
        if (oldItem instanceof ByteString) {
            return ((ByteString) oldItem).toStringUtf8();
        }
        byte[] bytes = (byte[]) oldItem;
        byte[] utf8 = Internal.EMPTY_BYTE_ARRAY;
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ExceptionHelper.log("UTF-8 not supported?", e);
            return null;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the current end by delegating to the indexed overload.
        return this.addAll(this.items.size(), collection);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        Collection concreteCollection;
        // Elements of another LazyStringList are copied in their stored form, whether String,
        // ByteString or byte array, so nothing is decoded and invalid bytes survive the copy.
        if (collection instanceof LazyStringList) {
            concreteCollection = ((LazyStringList) collection).getUnderlyingElements();
        } else {
            concreteCollection = collection;
        }
        boolean result = this.items.addAll(index, concreteCollection);
        // modCount is incremented even when the collection is empty and nothing was added.
        this.modCount++;
        return result;
    }

    @Override
    public final void add(ByteString byteString) {
        this.items.add(byteString);
        this.modCount++;
    }

    @Override
    public final List getUnderlyingElements() {
        // Read-only view over the live backing list, so later changes to this list show through
        // it.
        return Collections.unmodifiableList(this.items);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final ByteString getByteString(int index) {
        ArrayList<Object> list = this.items;
        Object item = list.get(index);
        ByteString result;
        if (item instanceof ByteString) {
            result = (ByteString) item;
        } else if (item instanceof String) {
            String stringVal = (String) item;
            try {
                result = ByteString.copyFrom(stringVal.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                ExceptionHelper.log("UTF-8 not supported?", e);
                return null;
            }
        } else {
            byte[] bytes = (byte[]) item;
            int len = bytes.length;
            byte[] copy = new byte[len];
            System.arraycopy(bytes, 0, copy, 0, len);
            result = ByteString.copyFrom(copy);
        }
        // Any converted form replaces the stored element, so a String at this index becomes a
        // ByteString; a later get decodes it again and stores a String once more if the bytes are
        // valid UTF-8.
        if (result != item) {
            list.set(index, result);
        }
        return result;
    }

    @Override
    public final void clear() {
        this.items.clear();
        this.modCount++;
    }
}
