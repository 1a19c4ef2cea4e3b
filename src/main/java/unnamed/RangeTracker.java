/*
 * Records the latest pair of inputs, marks the tracker dirty, and copies the pair into lower and
 * upper, reversed when swapped is set.
 */
package unnamed;

public final class RangeTracker {
    public int lower;
    public int upper;
    public int inputA;
    public int inputB;
    public int anchorX;
    public int anchorY;
    public boolean swapped;
    public boolean dirty;

    public final void update(int a, int b) {
        inputA = a;
        inputB = b;
        dirty = true;

        if (swapped) {
            // Integer.MIN_VALUE means the bound is not given and leaves the old one. Example:
            // swapped with update(5, MIN_VALUE) sets only upper to 5.
            if (b != Integer.MIN_VALUE) lower = b;
            if (a != Integer.MIN_VALUE) upper = a;
        } else {
            if (a != Integer.MIN_VALUE) lower = a;
            if (b != Integer.MIN_VALUE) upper = b;
        }
    }
}
