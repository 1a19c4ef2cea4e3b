package unnamed;

import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;

/**
 * A mutable state record holder. copy starts the new holder with the same record.
 */
public final class StateHolder implements Emittable {
    public GlanceModifier value = GlanceModifier.Companion;

    @Override
    public final Emittable copy() {
        StateHolder stateHolder = new StateHolder();
        // The record itself is shared between the copies, while the holders are separate.
        stateHolder.value = this.value;
        return stateHolder;
    }

    @Override
    public final GlanceModifier getModifier() {
        return this.value;
    }

    @Override
    public final void setModifier(GlanceModifier stateRecord) {
        this.value = stateRecord;
    }
}
