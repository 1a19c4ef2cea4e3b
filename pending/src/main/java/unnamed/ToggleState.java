/*
 * Holds a toggle's checked flag in snapshot state together with a previous flag that records
 * whether the last change was an uncheck. It also keeps a tracker, a generated id and drawing
 * values: color, scale 1, pivot at center and offset 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ToggleState {
    public JobHandle job;
    public final MutableState checked;
    public final MutableState previous;
    public final SharedState tracker;
    public final long id;
    public long color;
    public float scaleX;
    public float scaleY;
    public long pivot;
    public long offset;

    public ToggleState() {
        Boolean initial = Boolean.FALSE;
        this.checked = SnapshotStates.mutableOf(initial);
        this.previous = SnapshotStates.mutableOf(initial);
        this.tracker = new SharedState((byte)2);
        this.id = IdGenerator.next();
        this.color = ColorValues.unspecified;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.pivot = PivotValues.center;
        this.offset = 0L;
    }

    public final boolean getPrevious() {
        return (Boolean)this.previous.getValue();
    }

    public final boolean getChecked() {
        return (Boolean)this.checked.getValue();
    }

    /**
     * previous becomes true only on a change from checked to unchecked, and false whenever value
     * is true. Setting false while already unchecked leaves it unchanged, so the sequence true,
     * false, false ends with previous true.
     */
    public final void setChecked(boolean value) {
        MutableState checked = this.checked;
        boolean wasChecked = (Boolean)checked.getValue();
        MutableState previous = this.previous;
        if (wasChecked && !value) {
            previous.setValue(Boolean.TRUE);
        } else if (value) {
            previous.setValue(Boolean.FALSE);
        }

        checked.setValue(value);
    }
}
