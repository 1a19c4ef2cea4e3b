/*
 * Composable lambda that carries one index and hands it to one of four renderers, chosen by kind.
 * Kinds 0, 1 and 3 ignore the incoming flags and call their target with fixed flags from
 * Bits.changedFlags. Kind 2 checks the flags first and wraps the index in a ComposeLambda8 content
 * lambda for DayMapper.show.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IndexedLambda implements Function2 {
    public final byte kind;
    public final int index;
    public IndexedLambda(int index, int unused, byte kind) {
        this.kind = kind;
        this.index = index;
    }
    public IndexedLambda(byte kind, int index) {
        this.kind = kind;
        this.index = index;
    }
    public final Object invoke(Object composer, Object changed) {
        int i;
        switch (kind) {
            case 0: {
                Composer s = (Composer)composer;
                i = ((Number)changed).intValue();
                // Here the index, with bit 0 set, becomes the flags value instead of an argument.
                Bits.render(Bits.changedFlags(index | 1), s);
            } break;
            case 1: {
                Composer s = (Composer)composer;
                i = ((Number)changed).intValue();
                BalanceToggleComposables.balanceToggle(index, Bits.changedFlags(1), s);
            } break;
            case 2: {
                Composer s = (Composer)composer;
                i = ((Number)changed).intValue();
                // When the low two bits equal 2 and the force flag is clear, the content is
                // skipped.
                if (s.shouldExecute((i & 3) != 2, i & 1)) {
                    DayMapper.show(false, ComposableLambdaFactory.create(1636782305,
                        new ComposeLambda8((byte)9, index), s), s, 0b110000, 1);
                } else {
                    s.skipToGroupEnd();
                }
            } break;
            default: {
                Composer s = (Composer)composer;
                i = ((Number)changed).intValue();
                IndexedContent.render(index, Bits.changedFlags(1), s);
            }
        }
        return Unit.INSTANCE;
    }
}
