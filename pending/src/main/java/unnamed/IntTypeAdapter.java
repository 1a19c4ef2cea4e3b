package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class IntTypeAdapter extends PrimitiveTypeAdapter {
    public IntTypeAdapter(int i) {
        super(i);
    }

    @Override
    public final TypeElement resolve(Request request) {
        // The request must be non-null; the result is always the int primitive type.
        request.getClass();
        TypeChecks typeUtils = request.types();
        typeUtils.getClass();
        return typeUtils.typeOf(PrimitiveKind.INT);
    }
}
