/*
 * Position action with value equality on its direction.
 */
package unnamed;

public final class OpenPosition implements PositionAction {
    public final DurationFormat direction;

    public OpenPosition(DurationFormat direction) {
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object o) {
        // Directions are compared by reference, and hashCode needs a non-null direction.
        return (this != o ? (o instanceof OpenPosition) && this.direction == ((OpenPosition) o).direction : true);
    }

    @Override
    public final int hashCode() {
        return this.direction.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenPosition(direction=" + this.direction + ")";
    }
}
