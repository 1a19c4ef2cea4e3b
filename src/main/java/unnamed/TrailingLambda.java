/*
 * Draws a row's trailing slot. Each invocation either runs the captured content with the composer,
 * or lets the composer skip the whole group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Kind 1: IconTitleRow's trailing slot (a RowScope block) drawing the caller's trailing content. */
public final class TrailingLambda implements Function3 {
    public final Function2 content;
    public final byte kind;

    public TrailingLambda(Function2 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Flags 16 (bit 4 set, bit 0 clear) make the first argument false, so the composer may
        // skip. Flags 17 or 0 give 17&17=17 and 0&17=0, neither equal to 16, so the content runs.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
