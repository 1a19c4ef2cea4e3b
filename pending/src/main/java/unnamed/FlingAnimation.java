/*
 * Computes per-dimension velocities of a decaying motion from a float decay spec whose friction is
 * read once at construction. updateVelocity lazily creates one velocity vector shaped like the
 * first value it sees and overwrites it in place on every call, so each returned vector is the
 * same shared instance.
 */
package unnamed;

public final class FlingAnimation {
    public final float friction;
    public MotionVector valueVector;
    public MotionVector velocityVector;
    public MotionVector targetVector;
    public final FloatDecaySpec spec;

    public FlingAnimation(FloatDecaySpec spec) {
        this.spec = spec;
        friction = spec.friction();
    }

    public final MotionVector updateVelocity(long playTimeMillis, MotionVector currentValue, MotionVector currentVelocityVector) {
        int dimensions;
        MotionVector vector;
        if (velocityVector == null) {
            velocityVector = currentValue.createEmpty();
        }
        dimensions = velocityVector.getSize();
        int index = 0;
        while (index < dimensions) {
            vector = velocityVector;
            if (vector == null) {
                Objects2.throwUninitializedProperty("velocityVector");
                throw null;
            }
            // Each dimension decays on its own: its starting velocity and the play time go to
            // spec.velocityAt, and the result replaces that slot.
            float velocity = currentVelocityVector.getValue(index);
            float updatedVelocity = spec.velocityAt(playTimeMillis, velocity);
            vector.setValue(index, updatedVelocity);
            index = index + 1;
        }
        vector = velocityVector;
        if (vector != null) {
            return vector;
        }
        Objects2.throwUninitializedProperty("velocityVector");
        throw null;
    }
}
