/*
 * Draws a row's subtitle as a composable slot. Each run turns the subtitle's core text into a
 * string with the held context, pairs the row's optional subtitle extra with its own tone, and
 * passes both to AssetRowComponents.ValueRow.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemAssetItemRow;
import uniffi.gemstone.GemRowText;
import uniffi.gemstone.GemValueTone;

/**
 * The subtitle slot of AssetRowComponents.AssetItemRow (ComposableLambda kind 6 of the first
 * commit): the subtitle in its tone and, when the row has one, its subtitle extra beside it.
 */
public final class AssetSubtitleLambda implements Function2 {
    public final GemRowText subtitle;
    public final Context context;
    public final GemAssetItemRow row;
    public final byte kind;

    public AssetSubtitleLambda(GemRowText subtitle, Context context, GemAssetItemRow row, byte kind) {
        this.subtitle = subtitle;
        this.context = context;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A changed value whose low two bits are 2 marks the inputs as unchanged, so the composer
        // may skip; skipToGroupEnd then keeps the subtitle drawn before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String textFromFfi = PromptMapper.text(this.subtitle.getText(), this.context);
            GemValueTone tone = this.subtitle.getTone();
            GemRowText subtitleExtra = this.row.getSubtitleExtra();
            Pair subtitleValue = null;
            // Without a subtitle extra the pair stays null, and ValueRow gets only the main text
            // and its tone.
            if (subtitleExtra != null) {
                subtitleValue = new Pair(PromptMapper.text(subtitleExtra.getText(), this.context), subtitleExtra.getTone());
            }
            AssetRowComponents.ValueRow(textFromFfi, tone, subtitleValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
