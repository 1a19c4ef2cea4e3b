package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class ShortConstant extends IntegralConstant {
    public ShortConstant(short value) {
        // The value is kept as a short and printed as an int followed by a short conversion.
        super((short) value);
    }

    @Override
    public final CallResult getType(Request request) {
        request.getClass();
        TypeChecks typeSystem = request.builtIns();
        typeSystem.getClass();
        return typeSystem.primitiveType(PrimitiveKind.SHORT);
    }

    @Override
    public final String toString() {
        // Produces source-style text, for example 5 becomes "5.toShort()".
        return ((Number) value).intValue() + ".toShort()";
    }
}
