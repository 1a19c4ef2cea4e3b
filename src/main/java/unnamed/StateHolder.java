package unnamed;

import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;

/**
 * A glance element that holds only its modifier. copy starts the new element with the same modifier.
 */
public final class StateHolder implements Emittable {
    public GlanceModifier value = GlanceModifier.Companion;

    @Override
    public final Emittable copy() {
        StateHolder stateHolder = new StateHolder();
        // The modifier itself is shared between the copies, while the elements are separate.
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
