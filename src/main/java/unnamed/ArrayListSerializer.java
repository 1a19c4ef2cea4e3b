/*
 * Serializer for arrays of a given element class that decodes into an ArrayList and turns the list
 * into a typed array at the end. Encoding reads the size and elements straight from the Object[].
 * Decoding inserts each element into the list at its index, and toResult copies the list into an
 * array created from the element class. The resulting array's runtime type is therefore the
 * element's array type, not Object[]. The descriptor wraps the element serializer's descriptor.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListSerializer extends CollectionSerializerBase {
    public final KClass elementSerializer;
    public final CollectionDescriptor descriptor;

    public ArrayListSerializer(KClass kClassRef, KSerializer serializer) {
        super(serializer);
        // Both arguments are null-checked through getClass before they are stored.
        kClassRef.getClass();
        serializer.getClass();
        this.elementSerializer = kClassRef;
        // requireNonNull makes a null element descriptor fail at construction rather than later.
        this.descriptor = new CollectionDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 0);
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return ArrayIteratorKt.iterator(objArr);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int collectionSize(Object obj) {
        Object[] objArr = (Object[]) obj;
        objArr.getClass();
        return objArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        throw null;
    }

    @Override
    public final Object toResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        KClass kClassRef = this.elementSerializer;
        kClassRef.getClass();
        // Array.newInstance creates a typed array of exactly the list's size, so toArray fills it
        // in place; for example, element class String with three items gives a String[3].
        Object newInstance = Array.newInstance(JvmClassMappingKt.getJavaClass(kClassRef), arrayList.size());
        newInstance.getClass();
        Object[] array = arrayList.toArray((Object[]) newInstance);
        array.getClass();
        return array;
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // Inserts at index i and shifts later elements; i outside 0 to the current size makes add
        // throw IndexOutOfBoundsException.
        arrayList.add(i, obj2);
    }
}
