/*
 * Captures the arguments of one DayMapper.render call so that Compose can replay it later. invoke
 * receives the Composer and re-issues the call with the stored spec, text, modifier, content,
 * value and defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class BoundFunction implements Function2 {
    public final ItemSpec spec;
    public final String text;
    public final Modifier modifier;
    public final Function2 content;
    public final long value;
    public final int changed;
    public final byte defaults;

    public BoundFunction(ItemSpec spec, String text, Modifier modifier, Function2 content, long value, int changed, int defaults) {
        this.spec = spec;
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.value = value;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer context = (Composer) composer;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored changed mask before Bits.updateFlags derives the flags for the
        // replayed call; for example, 4 becomes 5.
        int updated = Bits.updateFlags(this.changed | 1);
        DayMapper.render(this.spec, this.text, this.modifier, this.content, this.value, context, updated, this.defaults);
        return Unit.INSTANCE;
    }
}
