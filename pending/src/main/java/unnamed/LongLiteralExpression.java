package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class LongLiteralExpression extends ConstantExpression {
    public LongLiteralExpression(long value) {
        super(Long.valueOf(value));
    }

    @Override
    public final TypeElement getType(Request module) {
        module.getClass();
        TypeChecks types = module.getBuiltIns();
        types.getClass();
        return types.getPrimitiveType(PrimitiveKind.LONG);
    }

    @Override
    public final String toString() {
        // Printed like 5.toLong().
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
