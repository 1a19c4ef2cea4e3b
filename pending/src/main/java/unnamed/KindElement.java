package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context element whose kind selects only the offset. Every context operation is the
 * same for all kinds.
 */
public final class KindElement implements ContextElement {
    public static final KindElement DEFAULT = new KindElement((byte) 0);

    public final byte kind;

    public KindElement( byte kind )
    {
        this.kind = kind;
    }

    @Override
    public final Object fold(Object obj, Function2 function2)
    {
        return switch ( kind ) {
            case 0 -> FieldElement.fold(this, obj, function2);
            default -> FieldElement.fold(this, obj, function2);
        };
    }

    @Override
    public final KeyedEntry get(CoroutineContext.Key key)
    {
        return switch ( kind ) {
            case 0 -> FieldElement.get(this, key);
            default -> FieldElement.get(this, key);
        };
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key)
    {
        return switch ( kind ) {
            case 0 -> FieldElement.minusKey(this, key);
            default -> FieldElement.minusKey(this, key);
        };
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContextBase)
    {
        return switch ( kind ) {
            case 0 -> FieldElement.plus(coroutineContextBase, this);
            default -> FieldElement.plus(coroutineContextBase, this);
        };
    }

    @Override
    public final float offset() {
        // Kind 0 gives 0. Every other kind gives 1.
        switch ( kind ) {
            case 0:
                return 0.0f;

            default:
                return 1.0f;
        }
    }
}
