/*
 * Holds a class literal constant and works out its type as KClass of that class, wrapped in Array
 * once per level of array nesting.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue.Value;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class KClassValue extends ConstantValue {
    public KClassValue(ClassId classId, int i) {
        super(new Value.NormalClass(new ClassLiteralValue(classId, i)));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor request) {
        request.getClass();
        TypeAttributes.Companion.getClass();
        // The resulting type has empty attributes, the module's KClass as its class, and one
        // invariant argument.
        TypeAttributes typeArgs = TypeAttributes.Companion.getEmpty();
        KotlinBuiltIns module = request.getBuiltIns();
        module.getClass();
        ClassDescriptor kClassDescriptor = module.getKClass();
        KotlinType typeElement;
        Value valueHolder1 = (Value) this.getValue();
        // A local class already carries its type, so no module lookup is needed.
        if (valueHolder1 instanceof Value.LocalClass) {
            typeElement = ((Value.LocalClass) valueHolder1).getType();
        } else if (valueHolder1 instanceof Value.NormalClass) {
            ClassLiteralValue classSlot = ((Value.NormalClass) valueHolder1).getValue();
            ClassId accountQuery = classSlot.getClassId();
            int i = classSlot.getArrayNestedness();
            // The class is looked up across the module and its dependencies; if it cannot be
            // found, an error type naming the class id and the nesting depth stands in for the
            // argument.
            ClassDescriptor findClass = FindClassInModuleKt.findClassAcrossModuleDependencies(request, accountQuery);
            if (findClass == null) {
                typeElement = ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, new String[]{accountQuery.toString(), String.valueOf(i)});
            } else {
                // Type parameters of the found class are replaced with star projections, so a
                // generic class becomes, for example, List<*>.
                KotlinType v = TypeUtilsKt.replaceArgumentsWithStarProjections(findClass.getDefaultType());
                // Each nesting level wraps the type in an invariant Array; a depth of 2 for String
                // gives Array<Array<String>>, and the result is KClass<Array<Array<String>>>.
                for (int i2 = 0; i2 < i; i2++) {
                    v = request.getBuiltIns().getArrayType(Variance.INVARIANT, v);
                }
                typeElement = v;
            }
        } else {
            // Any other kind of value ends in Fail.fail, which does not return normally.
            Fail.fail();
            return null;
        }
        return KotlinTypeFactory.simpleNotNullType(typeArgs, kClassDescriptor, ListFactory.listOf(new TypeProjectionImpl(typeElement)));
    }

    /**
     * Takes an already built value, which getType casts to Value, so it must be a local or normal
     * class value.
     */
    public KClassValue(Object obj) {
        super(obj);
    }
}
