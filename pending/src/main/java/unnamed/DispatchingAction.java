/*
 * Adapts two composable calls to a two-argument function, chosen by the kind tag set in each
 * constructor. Kind 0 forwards a holder, an enabled flag, a code and a content lambda to
 * Objects2.composeHolder; kind 1 forwards an entry, a flag and a provider to
 * AssetDispatcher.render. Both branches take the composer from the first argument, only null-check
 * the second, and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchingAction implements Function2 {
    public final byte kind;
    public final Object target;
    public final boolean flag;
    public final int code;
    public final Object callback;
    public final int flags;

    /**
     * The changed argument is not stored; invoke instead derives the flags from the fixed 3073.
     */
    public DispatchingAction(ComposableHolder holder, int enabled, int code, ComposableLambda content, int changed, int flags) {
        this.kind = 0;
        this.target = holder;
        this.flag = enabled != 0;
        this.code = code;
        this.callback = content;
        this.flags = flags;
    }

    public DispatchingAction(AssetId entry, boolean flag, Function0 provider, int code, int flags) {
        this.kind = 1;
        this.target = entry;
        this.flag = flag;
        this.callback = provider;
        this.code = code;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                ComposableHolder holder = (ComposableHolder) this.target;
                ComposableLambda content = (ComposableLambda) this.callback;
                // The getClass call on the second argument only checks that it is non-null; its
                // value is unused.
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                Unit unit = Unit.INSTANCE;
                int bits = Bits.changedFlags(3073);
                Objects2.composeHolder(holder, this.flag ? 1 : 0, this.code, content, composer, bits, this.flags);
                return unit;
            }
            default: {
                AssetId entry = (AssetId) this.target;
                Function0 provider = (Function0) this.callback;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                Unit unit = Unit.INSTANCE;
                // OR-ing 1 into code sets bit 0 before the value is converted into changed flags
                // for render.
                int bits = Bits.changedFlags(this.code | 1);
                AssetDispatcher.render(entry, this.flag, provider, composer, bits, this.flags);
                return unit;
            }
        }
    }
}
