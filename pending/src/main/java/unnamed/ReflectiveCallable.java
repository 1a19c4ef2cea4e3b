/*
 * Wraps a reflected method (kind 1) or field setter (kind 0) as a callable. For methods,
 * isUnitReturn records a void return so that invokeMethod reports Unit instead of the raw result.
 * For fields, the flag is passed in and makes validateArgs report a null value. A receiver class
 * is recorded only when the receiver flag is true, and call then takes the target object from the
 * first argument.
 */
package unnamed;

import kotlin.Unit;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public abstract class ReflectiveCallable extends CallableBase {
    public byte kind;
    public final boolean isUnitReturn;

    public ReflectiveCallable(Method method, boolean z, Type[] typeArr) {
        // A null receiver class means no receiver argument is expected, as for a static member.
        super(method, method.getGenericReturnType(), z ? method.getDeclaringClass() : null, typeArr);
        this.kind = (byte) 1;
        this.isUnitReturn = method.getGenericReturnType().equals(Void.TYPE);
    }

    // Bit 1 of the mask means the receiver flag was not given and is derived from the method.
    public ReflectiveCallable(Method method, boolean z, int i) {
        this(method, (i & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : z, method.getGenericParameterTypes());
    }

    public ReflectiveCallable(Field field, boolean z, boolean z2) {
        // A setter is modelled with a void result and a single parameter of the field's generic
        // type.
        super(field, Void.TYPE, z2 ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        this.kind = (byte) 0;
        this.isUnitReturn = z;
    }

    @Override
    public void validateArgs(Object[] objArr) {
        switch (this.kind) {
            case 0:
                MenuItemKeys.checkArgCount(this, objArr);
                // The last argument is the value to be stored.
                if (this.isUnitReturn && ArgUtils.lastArg(objArr) == null) {
                    ErrorReporter.report("null is not allowed as a value for this property.");
                }
                break;
            default:
                super.validateArgs(objArr);
                break;
        }
    }

    @Override
    public Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        validateArgs(objArr);
        Field field = (Field) this.member;
        // With a receiver, (obj, 5) sets the field on obj to 5. Without one, a single (5) sets the
        // field with a null target, as for a static field.
        Object objFirstArg = this.instanceClass != null ? ArgUtils.firstArg(objArr) : null;
        Object objLastArg = ArgUtils.lastArg(objArr);
        field.set(objFirstArg, objLastArg);
        return Unit.INSTANCE;
    }

    public Object invokeMethod(Object[] objArr, Object obj) throws IllegalAccessException, InvocationTargetException {
        // The method receives a copy of the argument array.
        Object objInvoke = ((Method) this.member).invoke(obj, Arrays.copyOf(objArr, objArr.length));
        return this.isUnitReturn ? Unit.INSTANCE : objInvoke;
    }
}
