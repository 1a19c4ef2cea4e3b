package unnamed;

/**
 * The group a NamedCounter belongs to (its parent).
 */
public class CounterGroup {
}
