/*
 * Renders one row of a lazy list of market items as a Compose item-content function that takes the
 * item scope, the item index, a Composer and change flags. The index selects an element of items,
 * and a ButtonSize shape is derived from that index and the stored index field. Two callbacks
 * built from onSelected are remembered in the Composer's slots before PerpetualMarketItem draws
 * the row with the navigation state. The three kinds follow the same steps. They differ only in
 * their group keys, in the object that wraps onSelected for the first callback, and in the
 * ItemCallback variant used as the second.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemPerpetualMarketItem;

public final class PerpetualMarketItemContent implements Function4 {
    /**
     * Picks the branch in invoke; 0 and 1 have their own cases and every other value takes the
     * default.
     */
    public final byte kind;
    public final List items;
    /**
     * Passed as the second argument to ButtonSize.forPosition, after the item position; the invoke
     * parameter also named index is the item position, not this field.
     */
    public final int index;
    public final MutableState navigation;
    /**
     * Wrapped by both remembered callbacks, so when the Composer reports it changed, both are
     * rebuilt.
     */
    public final Function1 onSelected;

    public PerpetualMarketItemContent(List items, int index, MutableState navigation, Function1 onSelected, byte kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.navigation = navigation;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        byte KIND = this.kind;
        Unit unit = Unit.INSTANCE;
        // i holds the field, because the parameter named index hides it inside invoke.
        int i = this.index;
        ButtonSize.Companion shapes = ButtonSize.Companion;
        List items = this.items;
        Function1 function1 = this.onSelected;
        // This is the Composer's marker for a slot that holds nothing yet; comparing a remembered
        // value against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();

        switch (KIND) {
            case 0:
                LazyItemScope sectionScope = (LazyItemScope) scope;
                int itemIndex = ((Number) index).intValue();
                Composer composer1 = (Composer) composer;
                int changedBits = ((Number) changed).intValue();

                // Builds the dirty flags. If the caller left bits 1 and 2 unset, the scope is
                // checked and 4 (changed) or 2 (same) is added; bits 4 and 5 are handled the same
                // way for the index, with 32 or 16. For example, changed 0 with the scope the same
                // and the index changed gives dirty 2 | 32 = 34.
                int dirty = changedBits;
                if ((changedBits & 6) == 0) {
                    dirty = changedBits | ((composer1.changed(sectionScope)) ? 4 : 2);
                }
                if ((changedBits & 0x30) == 0) {
                    dirty |= ((composer1.changed(itemIndex)) ? 32 : 16);
                }
                // dirty & 0x93 equals 146 only when bits 1, 4 and 7 are set and bit 0 is clear,
                // and then false is passed and the body may be skipped; the example 34 gives 34 &
                // 0x93 = 2, so the body runs.
                if (composer1.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // items.get throws IndexOutOfBoundsException for an index outside the list,
                    // and the element must be a GemPerpetualMarketItem for the cast below.
                    Object itemObj = items.get(itemIndex);
                    composer1.startReplaceGroup(-1689875863);
                    shapes.getClass();
                    ButtonSize shape = ButtonSize.forPosition(itemIndex, i);
                    GemPerpetualMarketItem marketItem = (GemPerpetualMarketItem) itemObj;

                    composer1.startReplaceGroup(-2119437968);
                    // Each rememberedValue call reads the next slot in order, so the selection
                    // callback must come first and the item lambda second on every composition, or
                    // the slots are mismatched. This first callback depends only on onSelected and
                    // is rebuilt when onSelected changes or the slot is empty.
                    boolean changedState = composer1.changed(function1);
                    Object nextObj = composer1.rememberedValue();
                    if (changedState || nextObj == empty) {
                        nextObj = new CallbackDispatcher(function1, (byte) 4);
                        composer1.updateRememberedValue(nextObj);
                    }
                    Function1 callback = (Function1) nextObj;
                    // The second callback depends on both onSelected and the item, so a different
                    // item at this position rebuilds it.
                    boolean changed1 = composer1.changed(function1) | composer1.changed(marketItem);
                    Object lambdaObj = composer1.rememberedValue();
                    if (changed1 || lambdaObj == empty) {
                        lambdaObj = new ItemCallback(function1, marketItem, (byte) 1);
                        composer1.updateRememberedValue(lambdaObj);
                    }
                    Function0 lambda = (Function0) lambdaObj;

                    PerpetualMarketItemComposables.PerpetualMarketItem(marketItem, null, shape, navigation, callback, lambda, composer1, 0xc00);
                    // These two calls close the inner and outer groups opened above, in reverse
                    // order; leaving either out unbalances the Composer's groups.
                    composer1.endReplaceGroup();
                    composer1.endReplaceGroup();
                } else {
                    // When the body is skipped, skipToGroupEnd keeps the row that was composed
                    // before.
                    composer1.skipToGroupEnd();
                }
                return unit;

            case 1:
                LazyItemScope sectionScope2 = (LazyItemScope) scope;
                int idx2 = ((Number) index).intValue();
                Composer composer2 = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                int dirty2 = changed2;
                if ((changed2 & 6) == 0) {
                    dirty2 |= ((composer2.changed(sectionScope2)) ? 4 : 2);
                }
                if ((changed2 & 0x30) == 0) {
                    dirty2 |= ((composer2.changed(idx2)) ? 32 : 16);
                }
                if (composer2.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
                    Object obj2 = items.get(idx2);
                    composer2.startReplaceGroup(-1689875863);
                    shapes.getClass();
                    ButtonSize shape2 = ButtonSize.forPosition(idx2, i);
                    GemPerpetualMarketItem marketItem2 = (GemPerpetualMarketItem) obj2;

                    // Kind 1 differs from kind 0 only in this group key and in using variants 5
                    // and 2 for the two callbacks.
                    composer2.startReplaceGroup(-69180303);
                    boolean modified = composer2.changed(function1);
                    Object existing2 = composer2.rememberedValue();
                    if (modified || existing2 == empty) {
                        existing2 = new CallbackDispatcher(function1, (byte) 5);
                        composer2.updateRememberedValue(existing2);
                    }
                    Function1 callback2 = (Function1) existing2;
                    boolean modified2 = composer2.changed(function1) | composer2.changed(marketItem2);
                    Object existing3 = composer2.rememberedValue();
                    if (modified2 || existing3 == empty) {
                        existing3 = new ItemCallback(function1, marketItem2, (byte) 2);
                        composer2.updateRememberedValue(existing3);
                    }
                    Function0 lambda2 = (Function0) existing3;

                    PerpetualMarketItemComposables.PerpetualMarketItem(marketItem2, null, shape2, navigation, callback2, lambda2, composer2, 0xc00);
                    composer2.endReplaceGroup();
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;

            default:
                LazyItemScope sectionScope3 = (LazyItemScope) scope;
                int idx3 = ((Number) index).intValue();
                Composer composer3 = (Composer) composer;
                int changed3 = ((Number) changed).intValue();
                int dirty3 = changed3;
                if ((changed3 & 6) == 0) {
                    dirty3 |= ((composer3.changed(sectionScope3)) ? 4 : 2);
                }
                if ((changed3 & 0x30) == 0) {
                    dirty3 |= ((composer3.changed(idx3)) ? 32 : 16);
                }
                if (composer3.shouldExecute((dirty3 & 0x93) != 146, dirty3 & 1)) {
                    Object obj3 = items.get(idx3);
                    composer3.startReplaceGroup(-1689875863);
                    shapes.getClass();
                    ButtonSize shape3 = ButtonSize.forPosition(idx3, i);
                    GemPerpetualMarketItem marketItem3 = (GemPerpetualMarketItem) obj3;

                    composer3.startReplaceGroup(461132128);
                    // In the default kind the first callback is a DispatchFunction2 over
                    // onSelected and the item, so unlike kinds 0 and 1 it is also rebuilt when the
                    // item changes.
                    boolean changedFirst = composer3.changed(function1) | composer3.changed(marketItem3);
                    Object firstCallback = composer3.rememberedValue();
                    if (changedFirst || firstCallback == empty) {
                        firstCallback = new DispatchFunction2(function1, marketItem3, (byte) 28);
                        composer3.updateRememberedValue(firstCallback);
                    }
                    Function1 callback3 = (Function1) firstCallback;
                    boolean changedSecond = composer3.changed(function1) | composer3.changed(marketItem3);
                    Object secondCallback = composer3.rememberedValue();
                    if (changedSecond || secondCallback == empty) {
                        secondCallback = new ItemCallback(function1, marketItem3, (byte) 3);
                        composer3.updateRememberedValue(secondCallback);
                    }
                    Function0 lambda3 = (Function0) secondCallback;

                    PerpetualMarketItemComposables.PerpetualMarketItem(marketItem3, null, shape3, navigation, callback3, lambda3, composer3, 0xc00);
                    composer3.endReplaceGroup();
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
