/*
 * Draws a row's end slot. When the composer does not skip, the trailing content and then the extra
 * content are drawn in that order. Each is wrapped in its own replace group, so either one may be
 * null without upsetting the slots of the other.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 8: AssetItemRow's end slot (a RowScope block): the trailing drawn from the row's trailing
 * variant, then the caller's extra content; either may be absent.
 */
public final class TrailingRowLambda implements Function3 {
    public final Function2 trailing;
    public final Function2 extra;
    public final byte kind;

    public TrailingRowLambda(Function2 trailing, Function2 extra, byte kind) {
        this.trailing = trailing;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // Each branch opens a group with its own key, so when trailing switches between null
            // and non-null, the group is replaced instead of reusing slots laid down by the other
            // branch.
            if (this.trailing == null) {
                composer.startReplaceGroup(-1503214061);
            } else {
                composer.startReplaceGroup(-1503214060);
                this.trailing.invoke(composer, 0);
            }
            composer.endReplaceGroup();
            if (this.extra == null) {
                composer.startReplaceGroup(-1503213021);
            } else {
                composer.startReplaceGroup(-1503213020);
                this.extra.invoke(composer, 0);
            }
            // Every startReplaceGroup is matched here before the next group opens, keeping the
            // composer's group nesting balanced.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
