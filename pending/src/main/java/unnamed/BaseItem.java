/*
 * Base for items whose text form is their simple class name.
 */
package unnamed;

public abstract class BaseItem {
    public final String toString() { return this.getClass().getSimpleName(); }
    public int type() { return ItemTypes.defaultType; }
}
