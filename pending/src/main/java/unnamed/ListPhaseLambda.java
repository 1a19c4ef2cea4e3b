/*
 * Recomposition callback that stores every argument of one composable call and replays that call
 * when given a Composer. Kind 0 replays ListPhaseContent.show and kind 1 replays
 * AssetTextContent.show. Both constructors pack their differently typed arguments into the same
 * generic fields, and invoke casts them back by kind. Before the replay, the captured flags get
 * their lowest bit set and pass through Bits.updateChangedFlags.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemAssetText;
import uniffi.gemstone.GemChainRow;
import uniffi.gemstone.GemCopy;
import uniffi.gemstone.GemListPhase;

public final class ListPhaseLambda implements Function2 {
    /**
     * Set only by the constructor used; invoke treats 0 as the list-phase call and any other value
     * as the asset-text call.
     */
    public final byte kind;
    /**
     * The runtime type of these shared slots depends on kind, so each field must be cast in invoke
     * the same way its constructor filled it. For example, callbackC holds onConfirm for kind 0
     * but the GemChainRow for kind 1.
     */
    public final Object payload;
    public final Object detail;
    public final boolean showDivider;
    public final Object extra;
    public final String title;
    public final Function0 callbackA;
    public final Object callbackB;
    public final Object callbackC;
    public final Object callbackD;
    public final int flags;

    // kind 0
    public ListPhaseLambda(List results, GemListPhase phase, boolean isSelecting,
                           StateProcessor processor, String title,
                           Function0 onPress, Function1 onSelect,
                           Function1 onConfirm, Function1 onRetry, int flags) {
        this.kind = 0;
        this.payload = results; this.detail = phase; this.showDivider = isSelecting;
        this.extra = processor; this.title = title; this.callbackA = onPress;
        this.callbackB = onSelect; this.callbackC = onConfirm; this.callbackD = onRetry;
        this.flags = flags;
    }

    // kind 1
    public ListPhaseLambda(boolean visible, AssetInfoBox info, GemAssetText texts,
                           String title, String glyph, GemCopy labels, GemChainRow phase,
                           Function0 onSelect, Function0 onDismiss, int flags) {
        this.kind = 1;
        this.showDivider = visible; this.payload = info; this.detail = texts;
        this.title = title; this.extra = glyph; this.callbackB = labels;
        this.callbackC = phase; this.callbackA = onSelect; this.callbackD = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        int flags = Bits.updateChangedFlags(this.flags | 1);

        switch (this.kind) {
            case 0 -> {
                List results = (List) this.payload;
                GemListPhase phase = (GemListPhase) this.detail;
                StateProcessor processor = (StateProcessor) this.extra;
                Function1 onSelect = (Function1) this.callbackB;
                Function1 onConfirm = (Function1) this.callbackC;
                Function1 onRetry = (Function1) this.callbackD;

                ListPhaseContent.show(results, phase, this.showDivider, processor, this.title,
                        this.callbackA, onSelect, onConfirm, onRetry,
                        composer, flags);
            }
            default -> { // kind 1
                AssetInfoBox info = (AssetInfoBox) this.payload;
                GemAssetText texts = (GemAssetText) this.detail;
                String glyph = (String) this.extra;
                GemCopy labels = (GemCopy) this.callbackB;
                GemChainRow phase = (GemChainRow) this.callbackC;
                Function0 onDismiss = (Function0) this.callbackD;

                // callbackA holds onSelect in this kind, so arguments reach AssetTextContent.show
                // in the order the kind-1 constructor received them.
                AssetTextContent.show(this.showDivider, info, texts, this.title, glyph,
                        labels, phase, this.callbackA, onDismiss,
                        composer, flags);
            }
        }
        return Unit.INSTANCE;
    }
}
