package unnamed;

import java.util.List;

/**
 * Captured arguments for rerunning this selector call when its scope restarts.
 */
public final class ComposeCallLambdaWithKeys implements Function2 {
    public final List options;
    public final boolean enabled;
    public final ValueProvider onOpen;
    public final Function1 onSelect;
    public final ValueProvider onClose;
    public final Function1 onTextChange;
    public final TextOptions textOptions;
    public final int changed;
    public final List<String> entries;
    public final Integer selectedIndex;
    public final String text;

    public ComposeCallLambdaWithKeys(List<String> entries, Integer selectedIndex, List options, String text, boolean enabled, ValueProvider onOpen, Function1 onSelect, ValueProvider onClose, Function1 onTextChange, TextOptions textOptions, int changed) {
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
        // Bit 0 forces the call to run again, so a restart never skips it.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        // Argument order must match the signature of check.
        Preconditions3.check(this.entries, this.selectedIndex, this.options, this.text, this.enabled, this.onOpen, this.onSelect, this.onClose, this.onTextChange, this.textOptions, composer, flags);
        return Unit.INSTANCE;
    }
}
