/*
 * Stores a set of arguments at construction and replays them into Preconditions3.check whenever it
 * is invoked with a Composer, then returns Unit. The second invoke argument must be an Integer,
 * but its value is not used. The flags passed on come only from the stored changed value.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class ComposeCallLambdaWithKeys implements Function2 {
    public final List options;
    public final boolean enabled;
    public final Function0 onOpen;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Function1 onTextChange;
    public final TextOptions textOptions;
    /**
     * Base flags captured with the other arguments; invoke ORs in bit 0 before handing them to
     * Bits.updateChangedFlags.
     */
    public final int changed;
    public final List<String> entries;
    public final Integer selectedIndex;
    public final String text;

    public ComposeCallLambdaWithKeys(List<String> entries, Integer selectedIndex, List options, String text, boolean enabled, Function0 onOpen, Function1 onSelect, Function0 onClose, Function1 onTextChange, TextOptions textOptions, int changed) {
        this.entries = entries;
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.text = text;
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onTextChange = onTextChange;
        this.textOptions = textOptions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored changed of 4 becomes 5 before the helper sees it, and every
        // invocation recomputes this from the same stored value.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        Preconditions3.check(this.entries, this.selectedIndex, this.options, this.text, this.enabled, this.onOpen, this.onSelect, this.onClose, this.onTextChange, this.textOptions, composer, flags);
        return Unit.INSTANCE;
    }
}
