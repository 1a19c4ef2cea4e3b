/*
 * Base for a named counter whose subclasses supply computeValue. The name must be non-null,
 * because getClass throws on null. lastSeen starts at -1, parent is assigned later, and toString
 * returns the name.
 */
package unnamed;

public abstract class NamedCounter {

    public final String name;
    public final boolean enabled;
    public CounterGroup parent;
    public long lastSeen;

    public NamedCounter(String name, boolean enabled)
    {
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        lastSeen = -1L;
    }

    public abstract long computeValue();

    @Override
    public final String toString()
    {
        return name;
    }
}
