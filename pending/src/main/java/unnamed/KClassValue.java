package unnamed;

/**
 * Holds a class reference plus an array dimension and turns it into a KClass type.
 */
public final class KClassValue extends ValueHolder4 {
    public KClassValue(AccountQuery classId, int i) {
        super(new NormalClass(new ClassSlot(classId, i)));
    }

    @Override // unnamed.ValueHolder4
    public final TypeElement evaluate(Request request) {
        request.getClass();
        TypeArgs.INSTANCE.getClass();
        TypeArgs typeArgs = TypeArgs.EMPTY;
        TypeModule module = request.getModule();
        module.getClass();
        // The KClass descriptor is looked up on every call, whichever form the value takes.
        QueryResult2 kClassDescriptor = module.getClassDescriptor(Currency2.KCLASS.toName());
        TypeElement typeElement;
        ValueHolder1 valueHolder1 = (ValueHolder1) this.value;
        if (valueHolder1 instanceof ResolvedValue) {
            typeElement = ((ResolvedValue) valueHolder1).value;
        } else if (valueHolder1 instanceof NormalClass) {
            ClassSlot classSlot = ((NormalClass) valueHolder1).classSlot;
            AccountQuery accountQuery = classSlot.classId;
            int i = classSlot.arrayDimensions;
            QueryResult2 findClass = StringUtils.findClass(request, accountQuery);
            // An unresolvable class yields an error type that names the class id and dimension;
            // nothing is thrown.
            if (findClass == null) {
                typeElement = ErrorFactory.create(ErrorCode.UNRESOLVED_KCLASS_CONSTANT_VALUE, new String[]{accountQuery.toString(), String.valueOf(i)});
            } else {
                Transition v = BitUtils.fromType(findClass.getType());
                // Wraps the base type once for each array dimension, so 2 gives an array of
                // arrays.
                for (int i2 = 0; i2 < i; i2++) {
                    v = request.getModule().getArrayType(v);
                }
                typeElement = v;
            }
        } else {
            Fail.fail();
            return null;
        }
        return BitUtils.toResult(typeArgs, kClassDescriptor, ListFactory.listOf(new SingleElement(typeElement)));
    }

    public KClassValue(Object obj) {
        super(obj);
    }
}
