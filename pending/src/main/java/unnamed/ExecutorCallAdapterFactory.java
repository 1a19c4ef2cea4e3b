/*
 * Adapts service methods whose raw return type is RemoteCall to a CallAdapterImpl, taking the
 * first type argument's upper bound as the response type. Callbacks go through the stored
 * executor, or through none when the method carries NoCallbackExecutor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CompletableFutureAdapterFactory {
	public final Executor callbackExecutor;
	
	public ExecutorCallAdapterFactory ( Executor callbackExecutor ) {
		this.callbackExecutor = callbackExecutor;
	}
	
	@Override
	public final CallAdapterSpec createCallAdapter ( Type returnType, Annotation[] annotations ) {
		Class<?> rawType = ReflectTypes.getRawType(returnType);
		// Any other raw type returns null, so this factory declines that method.
		if ( rawType != RemoteCall.class ) return null;
		if ( returnType instanceof ParameterizedType ) {
			Type responseType = ReflectTypes.getParameterUpperBound(0, (ParameterizedType)returnType);
			Executor executor = ReflectTypes.isAnnotationPresent(annotations, NoCallbackExecutor.class) ? null : callbackExecutor;
			return new CallAdapterImpl(responseType, executor, (byte)16);
		}
		// A bare RemoteCall without type arguments is rejected with an argument error.
		Errors.argumentError("Call return type must be parameterized as Call<Foo> "
			+ "or Call<? extends Foo>");
		return null;
	}
}
