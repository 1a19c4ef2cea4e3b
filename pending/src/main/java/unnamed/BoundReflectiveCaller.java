/*
 * Binds a reflected Method to a fixed receiver so callers pass only the remaining arguments; call
 * validates them, puts the receiver in front and hands the combined array to invokeMethod.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BoundReflectiveCaller extends ReflectiveCallable implements Caller {
    public final Object receiver;

    public BoundReflectiveCaller(Method method, Object receiver) {
        // The exposed parameter types skip the first one, which the receiver fills: a 3-parameter
        // method exposes 2, and a method with 0 or 1 parameters exposes none.
        super(method, false, (Type[]) (method.getGenericParameterTypes().length <= 1 ? new Type[0] : ArrayOps.copyRange(method.getGenericParameterTypes(), 1, method.getGenericParameterTypes().length)));
        this.receiver = receiver;
    }

    @Override // unnamed.Caller
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        MenuItemKeys.validateArguments(this, objArr);
        ArgsBuilder argsBuilder = new ArgsBuilder(2);
        argsBuilder.add(this.receiver);
        argsBuilder.addAll(objArr);
        ArrayList arrayList = argsBuilder.list;
        return invokeMethod(arrayList.toArray(new Object[arrayList.size()]), null);
    }
}
