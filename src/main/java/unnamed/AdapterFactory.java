/*
 * Base for Retrofit converter factories. Subclasses must implement createAdapter, while
 * findAdapter returns null unless overridden.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class AdapterFactory {
    public abstract Converter createAdapter(Type type, Annotation[] annotationArr, Retrofit adapterContext);

    public Converter findAdapter(Type type, Annotation[] annotationArr) {
        return null;
    }
}
