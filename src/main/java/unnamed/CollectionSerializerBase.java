/*
 * Serializes a collection-shaped value through kotlinx.serialization, with one element serializer
 * shared by every element. serialize gets the count and the elements from collectionSize and
 * collectionIterator and writes them as one collection. deserialize makes a builder, inserts each
 * decoded element through insert at an index shifted by the builder's starting size, and then
 * turns the builder into the value with toResult. Subclasses supply builderSize, toBuilder,
 * toResult and insert, and may replace builder, whose default is an empty ArrayList.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Serializer of a collection-like value whose elements all use one element serializer. Encoding
 * writes the size and then each element in iteration order; decoding fills a builder (an
 * ArrayList unless a subclass says otherwise) and turns it into the result.
 */
public abstract class CollectionSerializerBase implements KSerializer {
    public final KSerializer element;

    public CollectionSerializerBase(KSerializer element) {
        this.element = element;
    }

    public Object builder() {
        return new ArrayList();
    }

    public abstract int builderSize(Object builder);

    public abstract Object toBuilder(Object collection);

    public abstract Object toResult(Object builder);

    public abstract void insert(int index, Object builder, Object element);

    /**
     * The default casts to java.util.Collection, so a subclass for any other type must override
     * this and collectionIterator, or a ClassCastException is thrown.
     */
    public int collectionSize(Object collection) {
        return ((Collection) collection).size();
    }

    public Iterator collectionIterator(Object collection) {
        return ((Collection) collection).iterator();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor = getDescriptor();
        int size = collectionSize(value);
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        Iterator iterator = collectionIterator(value);
        // The loop is bounded by the reported size, not by hasNext, so the iterator must give at
        // least size elements or next() throws.
        for (int index = 0; index < size; index++) {
            composite.encodeSerializableElement(descriptor, index, this.element, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        Object builder = builder();
        // With the default empty ArrayList this is 0, so decoded elements land at 0..size-1; a
        // builder that already held 2 elements would take 3 decoded ones at 2, 3 and 4.
        int startIndex = builderSize(builder);
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // In the sequential form the size is read up front; otherwise indexes are read until
        // DECODE_DONE, and each is shifted by startIndex for both insert and the descriptor
        // lookup.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            for (int index = startIndex; index < startIndex + size; index++) {
                insert(index, builder, composite.decodeSerializableElement(descriptor, index, this.element, null));
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                insert(startIndex + index, builder, composite.decodeSerializableElement(descriptor, startIndex + index, this.element, null));
            }
        }
        composite.endStructure(descriptor);
        return toResult(builder);
    }
}
