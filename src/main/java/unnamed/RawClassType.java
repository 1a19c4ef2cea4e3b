/*
 * Type wrapper around a plain Class: its reflect type is that class itself, and it always reports
 * an empty annotation collection.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.collections.EmptyList;

public final class RawClassType extends AnnotatedTypeBase {
    public final Class rawType;

    public RawClassType(Class rawType) {
        this.rawType = rawType;
    }

    @Override
    public final Type getReflectType() {
        return this.rawType;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
