/*
 * Picks an adapter for a declared CompletableFuture return type and returns null for any other raw
 * type. A raw CompletableFuture, or a raw Response inside one, is logged as an error and also
 * gives null. Otherwise the upper bound of the first type argument is read: a Response<T> is
 * unwrapped to T and adapted with mode 1, and anything else is adapted directly with mode 0.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public abstract class CompletableFutureAdapterFactory {
    public CallAdapter createCallAdapter(Type returnType, Annotation[] annotations) {
        if (TypeUtils.getRawType(returnType) != CompletableFuture.class) {
            return null;
        } else if (!(returnType instanceof ParameterizedType)) {
            String name = "CompletableFuture";
            Logger3.error(name + " return type must be parameterized as " + name + "<Foo> or " + name + "<? extends Foo>");
            return null;
        } else {
            final Type innerFutureType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);
            if (TypeUtils.getRawType(innerFutureType) != Response.class) {
                // The future yields the body type directly.
                return new ResponseAdapter(innerFutureType, (byte) 0);
            } else if (!(innerFutureType instanceof ParameterizedType)) {
                Logger3.error("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
                return null;
            } else {
                // innerFutureType is a Response; adapt its parameter type
                final Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) innerFutureType);
                // Example: CompletableFuture<Response<User>> gives User with mode 1, while
                // CompletableFuture<User> gives User with mode 0.
                return new ResponseAdapter(responseType, (byte) 1);
            }
        }
    }
}
