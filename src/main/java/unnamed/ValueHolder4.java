/*
 * Wraps one value and gives it value-based equality, hashing and text, with evaluate returning the
 * value's type when the value is an AnnotationDescriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class ValueHolder4 {
    public final Object value;

    public ValueHolder4(Object obj) {
        this.value = obj;
    }

    public Object getValue() {
        return this.value;
    }

    public KotlinType evaluate(ModuleDescriptor request) {
        request.getClass();
        // The default evaluate needs value to be an AnnotationDescriptor, or the cast fails.
        // (kotlin-reflect's AnnotationValue.getType, which R8 merged into this base.)
        return ((AnnotationDescriptor) this.value).getType();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An object of another type is compared as if it held null, so only a holder whose value
        // is null can equal it.
        Object obj2 = getValue();
        if (!(obj instanceof ValueHolder4)) {
            obj = null;
        }
        ValueHolder4 valueHolder4 = (ValueHolder4) obj;
        return Objects2.equal(obj2, valueHolder4 != null ? valueHolder4.getValue() : null);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0 and otherwise uses the value's own hash, matching the value
        // comparison in equals.
        Object obj = getValue();
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // A null value prints as the text null.
        return String.valueOf(getValue());
    }
}
