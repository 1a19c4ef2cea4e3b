/*
 * Function3 that takes the LazyItemScope, the Composer and the changed-flags Int for one lazy list
 * section, choosing between two layouts by the kind byte. Both branches call
 * composer.shouldExecute and skip to the group end when it says no. Each branch caches its
 * callback object in the composer's remembered slot and rebuilds it only when a key input changes
 * or the slot is still empty. Kind 0 wraps a ListHeaderLambda in a padded ListSection. Every other
 * kind passes the list and an EventRouter to SectionItems.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.List;

public final class ListRenderLambda implements Function3 {
    public final byte kind;
    public final List items;
    public final Function1 onItem;

    public ListRenderLambda(List items, Function1 onItem, byte kind) {
        this.kind = kind;
        this.items = items;
        this.onItem = onItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The empty sentinel tells the branch that nothing has been remembered yet in the current
        // slot, which happens on the first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        boolean z = false;
        Function1 function1 = onItem;
        List items = this.items;
        switch (kind) {
            case 0: {
                LazyItemScope sectionScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The masked flags are compared with the all-unchanged pattern, and bit 0 is
                // passed along. Work is skipped only when the composer agrees that the inputs are
                // unchanged.
                if (composer.shouldExecute((intValue & 17) != 16 ? true : z, intValue & 1)) {
                    // Padding is 16 on the left and right, 4 on top and 8 at the bottom, in the
                    // order PaddingModifiers.padding takes them.
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 4.0F, 16.0F, 8.0F);
                    ListSpacing listSpacing = new ListSpacing(8.0F, true, new AlignmentLambda((byte) 10));
                    // The bitwise | makes both changed() calls run every time, so each key is
                    // recorded on every pass, even when the first key has already changed.
                    boolean changed = composer.changed(items) | composer.changed(function1);
                    Object nextSlot = composer.rememberedValue();
                    if (changed || nextSlot == emptyMarker) {
                        nextSlot = new ListHeaderLambda(items, function1, (byte) 5);
                        composer.updateRememberedValue(nextSlot);
                    }
                    ListComposables.ListSection(modifier, null, null, listSpacing, null, null, false, null, (Function1) nextSlot, composer, 0, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope sectionScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Only the callback is a key here. A new list does not rebuild the
                    // EventRouter, because the list is passed directly to SectionItems.
                    boolean changed2 = composer2.changed(function1);
                    Object nextSlot2 = composer2.rememberedValue();
                    if (changed2 || nextSlot2 == emptyMarker) {
                        nextSlot2 = new EventRouter(function1, (byte) 26);
                        composer2.updateRememberedValue(nextSlot2);
                    }
                    ListSectionComposables.SectionItems(items, (Function1) nextSlot2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
