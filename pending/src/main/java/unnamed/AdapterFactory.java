package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Creates type adapters for a type and its annotations; findAdapter gives null unless a subclass
 * overrides it.
 */
public abstract class AdapterFactory {
    public abstract TypeAdapter createAdapter(Type type, Annotation[] annotationArr, AdapterContext adapterContext);

    public TypeAdapter findAdapter(Type type, Annotation[] annotationArr) {
        return null;
    }
}
