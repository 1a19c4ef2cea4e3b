/*
 * Adapts a three-argument composable block to a column scope (opcode 0) or a row scope (any other
 * opcode). Each branch records whether the scope changed, decides whether to run the block or skip
 * the group, and forwards selected bits of dirty and flags to the block.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function3 {

    public final byte opcode;
    public final ComposableLambda block;
    public final Object content;
    public final int flags;

    public ComposeLambda(ComposableLambda block, Object content, int flags, byte opcode) {
        this.opcode = opcode;
        this.block = block;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.opcode) {
            case 0: {
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int dirty = (Integer) arg3;
                scope.getClass();
                // When neither bit of mask 6 is set, the scope's change is recorded as 4 if it
                // changed and 2 if it did not.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }

                // The first argument is false only when, among bits 1, 2 and 16, exactly 2 and 16
                // are set. For example, dirty 18 gives false and dirty 20 gives true.
                if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                    // Passes the dirty bits 2, 4 and 8, plus flags bit 8 moved up to 64. So flags
                    // 8 adds 64 and flags 64 adds nothing.
                    this.block.invoke(scope, this.content, composer, Integer.valueOf(dirty & 14 | (this.flags & 8) << 3));
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                RowScope scope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int dirty = (Integer) arg3;
                scope.getClass();
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }

                if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                    // The row branch instead shifts flags bit 64 down to 8 and back up. So flags
                    // 64 adds 64 and flags 8 adds nothing.
                    this.block.invoke(scope, this.content, composer, Integer.valueOf(dirty & 14 | (this.flags >> 3 & 8) << 3));
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
