/*
 * Abstract cloneable segment whose subclasses set two long bounds and link onward.
 */
package unnamed;

public abstract class Segment implements Cloneable {
    public abstract void setBounds(long j, long j2);

    public abstract void linkTo(Segment segment, Anchor anchor, boolean z);
}
