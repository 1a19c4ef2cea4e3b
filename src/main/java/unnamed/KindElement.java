/*
 * MotionDurationScale coroutine context element whose scale factor depends on the kind byte: 0 for
 * kind 0, the shared DEFAULT instance, and 1 for any other kind. Both branches of every
 * CoroutineContext method delegate to the same Element default implementation, so kind affects
 * only getScaleFactor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.ui.MotionDurationScale;

public final class KindElement implements MotionDurationScale {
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
            case 0 -> CoroutineContext.Element.DefaultImpls.fold(this, obj, function2);
            default -> CoroutineContext.Element.DefaultImpls.fold(this, obj, function2);
        };
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key)
    {
        return switch ( kind ) {
            case 0 -> CoroutineContext.Element.DefaultImpls.get(this, key);
            default -> CoroutineContext.Element.DefaultImpls.get(this, key);
        };
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key)
    {
        return switch ( kind ) {
            case 0 -> CoroutineContext.Element.DefaultImpls.minusKey(this, key);
            default -> CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        };
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContextBase)
    {
        return switch ( kind ) {
            case 0 -> CoroutineContext.Element.DefaultImpls.plus(this, coroutineContextBase);
            default -> CoroutineContext.Element.DefaultImpls.plus(this, coroutineContextBase);
        };
    }

    @Override
    public final float getScaleFactor() {
        // The returned factor multiplies animation durations. For kind 0, those durations become
        // zero.
        switch ( kind ) {
            case 0:
                return 0.0f;

            default:
                return 1.0f;
        }
    }
}
