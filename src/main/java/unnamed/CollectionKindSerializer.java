/*
 * Builds the collection type picked by kind: builder creates an empty ArrayList, HashSet or
 * LinkedHashSet, insert adds elements, builderSize counts them and toResult hands the builder back
 * unchanged as the result. The descriptor wraps the element serializer's descriptor together with
 * a tag derived from kind.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Serializer for an ArrayList (kind 0), a HashSet (kind 1) or a LinkedHashSet (any other kind).
 *
 * @param elementSerializer The serializer for the elements within the collection.
 * @param kind Distinguishes the target collection type.
 */
public final class CollectionKindSerializer extends CollectionSerializerBase {
    public final byte kind;
    public final SerialDescriptor descriptor;

    public CollectionKindSerializer(KSerializer serializer, byte kind) {
        super(serializer);
        this.kind = kind;

        SerialDescriptor serialDescriptor = serializer.getDescriptor();
        // Fails with NullPointerException before any descriptor is built when the element
        // serializer reports none.
        Objects.requireNonNull(serialDescriptor);

        // Tag mapping: kind 1 gives 2, kind 2 gives 3, and any other kind gives 1, so kind 0 gives
        // 1 and kind 5 also gives 1.
        this.descriptor = new CollectionDescriptor(serialDescriptor, kind == 1 ? (byte) 2 : kind == 2 ? (byte) 3 : (byte) 1);
    }

    @Override
    public final Object builder() {
        switch (this.kind) {
            case 0: return new ArrayList<>();
            case 1: return new HashSet<>();
            default: return new LinkedHashSet<>();
        }
    }

    @Override
    public final int builderSize(Object obj) {
        // The cast follows kind, so obj must come from this instance's builder or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ArrayList list = (ArrayList) obj;
                return list.size();
            case 1:
                HashSet set = (HashSet) obj;
                return set.size();
            default:
                AbstractCollection collection = (LinkedHashSet) obj;
                return collection.size();
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Every branch returns the same descriptor built in the constructor.
        switch (this.kind) {
            case 0: return (CollectionDescriptor) this.descriptor;
            case 1: return (CollectionDescriptor) this.descriptor;
            default: return (CollectionDescriptor) this.descriptor;
        }
    }

    @Override
    public final Object toBuilder(Object obj) {
        switch (this.kind) {
            case 0: throw null;
            case 1: throw null;
            default: throw null;
        }
    }

    @Override
    public final Object toResult(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList list = (ArrayList) obj;
                return list;
            case 1:
                HashSet set = (HashSet) obj;
                return set;
            default:
                LinkedHashSet linkedSet = (LinkedHashSet) obj;
                return linkedSet;
        }
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        // Only the list honors index i, shifting later elements; the sets ignore it and keep one
        // copy of equal elements, so inserting "a" twice leaves size 1.
        switch (this.kind) {
            case 0:
                ArrayList list = (ArrayList) obj;
                list.add(i, obj2);
                return;
            case 1:
                HashSet set = (HashSet) obj;
                set.add(obj2);
                return;
            default:
                AbstractCollection collection = (LinkedHashSet) obj;
                collection.add(obj2);
                return;
        }
    }
}
