/*
 * Composable route content that forwards the captured navigator, handler, callbacks and content to
 * RouteScreens.show. Kind 0 serves DefaultRoute and always passes its shared instance, while any
 * other kind serves the SwapPairRoute from the call. Each branch skips to the group end when the
 * changed flags allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContentLambda6 implements Function3 {
    public final byte kind;
    public final WalletNavigator source;
    public final TransferHandler config;
    public final FunctionAdapter callbacks;
    public final Function0 content;
    public ContentLambda6(WalletNavigator source, TransferHandler config, FunctionAdapter callbacks,
                          Function0 content, byte kind) {
        this.kind = kind;
        this.source = source; this.config = config; this.callbacks = callbacks; this.content = content;
    }
    public final Object invoke(Object route, Object composer, Object changed) {
        WalletNavigator src = source; TransferHandler cfg = config; FunctionAdapter cb = callbacks; Function0 cnt = content;
        switch (kind) {
            case 0: {
                DefaultRoute x = (DefaultRoute)route;
                Composer s = (Composer)composer; int i = (Integer)changed;
                // Bit 0 is the force flag; skipping needs it clear and bit 4 set.
                if (s.shouldExecute((i & 0b10001) != 16, i & 1)) {
                    RouteScreens.show(src, DefaultRoute.INSTANCE, cfg, cb, cnt, s, 0b110000);
                } else {
                    s.skipToGroupEnd();
                }
            } break;
            default: {
                SwapPairRoute x = (SwapPairRoute)route;
                Composer s = (Composer)composer; int i = (Integer)changed;
                // If the caller left the route's change bits unset, the route is compared here: 4
                // means changed, 2 means same.
                if ((i & 0b110) == 0) i |= s.changed(x) ? 4 : 2;
                if (s.shouldExecute((i & 0b10011) != 18, i & 1)) {
                    // Shifting by 3 moves the route's bits 1-3 into bits 4-6, the slot of show's
                    // second argument.
                    RouteScreens.show(src, x, cfg, cb, cnt, s, (i << 3) & 0b1110000);
                } else {
                    s.skipToGroupEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
