/*
 * Supplies the content of one lazy list item, called with the item scope, the item index, the
 * composer and the changed flags, and draws one row per call. The kind byte is fixed by which
 * constructor runs. Kind 0 draws a receive-network row with a remembered tap action. Kind 1 draws
 * a provider row, which gets a tap action only when the provider is a swap. Both branches read the
 * row at the index from networks but take the count for the row shape from entries.size().
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;

import uniffi.gemstone.GemChainRow;
import uniffi.gemstone.GemProviderKind;
import uniffi.gemstone.GemProviderRow;
import uniffi.gemstone.GemReceiveNetwork;

public final class ChainRowsContent implements Function4 {
    public final byte kind;
    public final List networks;
    public final List entries;
    public final Function0 onSelectAction;
    public final Function1 onDetailAction;

    /**
     * Selects kind 0; Java picks this overload when the third argument is a Function1 and the
     * fourth a Function0, so swapping the argument order switches the branch.
     */
    public ChainRowsContent(List networks, List entries, Function1 onDetailAction, Function0 onSelectAction) {
        this.kind = 0;
        this.networks = networks;
        this.entries = entries;
        this.onDetailAction = onDetailAction;
        this.onSelectAction = onSelectAction;
    }

    /**
     * Selects kind 1 through the opposite parameter order; both kinds store the same four
     * references.
     */
    public ChainRowsContent(List networks, List entries, Function0 onSelectAction, Function1 onDetailAction) {
        this.kind = 1;
        this.networks = networks;
        this.entries = entries;
        this.onSelectAction = onSelectAction;
        this.onDetailAction = onDetailAction;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        Unit _unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                LazyItemScope $this$section = (LazyItemScope) arg0;
                int index = ((Number) arg1).intValue();
                Composer $composer = (Composer) arg2;
                int $changed = ((Number) arg3).intValue();
                // Zero in bits 1–2 means the caller gave no information about the scope, so the
                // composer is asked and the answer is recorded as 4 (changed) or 2 (same); the
                // next line does the same for the index with 0x20 or 0x10.
                if ((($changed & 6) == 0)) $changed |= $composer.changed($this$section) ? 4 : 2;
                if ((($changed & 0x30) == 0)) $changed |= $composer.changed(index) ? 0x20 : 0x10;
                // The body can be skipped only when the masked flags equal 0x92, e.g. scope same
                // (0x2) plus index same (0x10) plus bit 0x80 with bit 0 clear, and the composer
                // allows it; any other combination draws the row again.
                if ($composer.shouldExecute(($changed & 0x93) != 0x92, $changed & 1)) {
                    // Throws if networks has no element at index or the element is not a
                    // receive-network row.
                    GemReceiveNetwork row = (GemReceiveNetwork) networks.get(index);
                    $composer.startReplaceGroup(-1639630411);
                    AssetId assetEntry = AssetRepository2.toAssetEntry(row.getAssetId());
                    // Fails with a NullPointerException when the asset id maps to null, before any
                    // remembered state is touched.
                    Objects.requireNonNull(assetEntry);
                    GemChainRow chainRow = row.getRow();
                    int n = entries.size();
                    ButtonSize shape = ButtonSize.forPosition(index, n);
                    ComposableLambda contentType = RowFactory.contentType;
                    // Non-short-circuit | makes every changed() call run on every pass; with || a
                    // true first result would skip the later checks and shift the composer's slot
                    // positions.
                    boolean invalid$iv = $composer.changed(onDetailAction) | $composer.changed(assetEntry) | $composer.changed(onSelectAction);
                    Object token$iv = $composer.rememberedValue();
                    // The click lambda is rebuilt when any of its three captures changed or
                    // nothing was remembered yet (first composition); otherwise the same instance
                    // is reused, so the row sees a stable callback.
                    if (invalid$iv || token$iv == Composer.Companion.getEmpty()) {
                        token$iv = new TripleArgLambda(onDetailAction, assetEntry, onSelectAction, (byte) 7);
                        $composer.updateRememberedValue(token$iv);
                    }

                    MultiPoint.chainRowItem(chainRow, null, shape, null, contentType, (Function0) token$iv, $composer, 0x6000, 10);
                    $composer.endReplaceGroup();
                } else {
                    // On a skip the row's previously composed slots are kept as they are.
                    $composer.skipToGroupEnd();
                }

                return _unit;
            default:
                LazyItemScope $this$section2 = (LazyItemScope) arg0;
                int index2 = ((Number) arg1).intValue();
                Composer $composer2 = (Composer) arg2;
                int $changed2 = ((Number) arg3).intValue();
                if ((($changed2 & 6) == 0)) $changed2 |= $composer2.changed($this$section2) ? 4 : 2;
                if ((($changed2 & 0x30) == 0)) $changed2 |= $composer2.changed(index2) ? 0x20 : 0x10;
                if ($composer2.shouldExecute(($changed2 & 0x93) != 0x92, $changed2 & 1)) {
                    GemProviderRow row2 = (GemProviderRow) networks.get(index2);
                    $composer2.startReplaceGroup(-894703556);
                    int n2 = entries.size();
                    ButtonSize shape2 = ButtonSize.forPosition(index2, n2);
                    GemProviderKind providerKind = row2.getKind();
                    // Stays null for non-swap providers, so those rows render without a tap
                    // action.
                    Function0 action = null;
                    GemProviderKind.Swap swapKind = providerKind instanceof GemProviderKind.Swap ? (GemProviderKind.Swap) providerKind : null;
                    // Both arms open a group, with different keys, even when one is empty, so the
                    // composer can tell which arm ran last time and drop the other arm's
                    // remembered lambda when the provider kind changes.
                    if (swapKind == null) {
                        $composer2.startReplaceGroup(-894503298);
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(-894503297);
                        // Keyed on both callbacks and the swap kind; | keeps the number of
                        // changed() calls fixed, as in the other branch.
                        boolean invalid$iv2 = $composer2.changed(onSelectAction) | $composer2.changed(onDetailAction) | $composer2.changed(swapKind);
                        Object token$iv2 = $composer2.rememberedValue();
                        if (invalid$iv2 || token$iv2 == Composer.Companion.getEmpty()) {
                            token$iv2 = new SwapRowClickLambda(onSelectAction, onDetailAction, swapKind);
                            $composer2.updateRememberedValue(token$iv2);
                        }

                        action = (Function0) token$iv2;
                        $composer2.endReplaceGroup();
                    }

                    // A changed value of 0 leaves the callee to compare its own inputs, just as
                    // zero bits do at the top of this method.
                    ProviderRowComposables.RenderProviderRow(row2, shape2, action, $composer2, 0, 0);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.skipToGroupEnd();
                }

                return _unit;
        }
    }
}
