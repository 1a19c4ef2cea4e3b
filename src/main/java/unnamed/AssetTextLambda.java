/*
 * Draws one string in a slot chosen by kind: kind 3 puts it through AssetRowSlots.title and may
 * skip when the composer allows it, and every other kind calls AssetRowComponents.SectionHeader
 * with it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AssetRowComponents' text blocks: kind 3 is IconTitleRow's title slot, kinds 1 and 2 the restart
 * of SectionHeader (the empty and the drawn header).
 */
public final class AssetTextLambda implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    /**
     * Without a mask the stored changed value is 0, so the default branch hands SectionHeader the
     * result of Bits.updateChangedFlags(1).
     */
    public AssetTextLambda(String text, byte kind) {
        this.text = text;
        this.changed = 0;
        this.kind = kind;
    }

    public AssetTextLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        switch (this.kind) {
            case 3:
                // The composer decides from whether the two low bits of flags differ from 2 and
                // from bit 0; when it says no, the group is skipped as it stands.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    AssetRowSlots.title(this.text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // This branch ignores the incoming flags and always calls SectionHeader.
                AssetRowComponents.SectionHeader(this.text, composer, Bits.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
