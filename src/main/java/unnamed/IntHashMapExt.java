/*
 * Final subclass of IntHashMap that adds no members or behavior of its own.
 */
package unnamed;

public final class IntHashMapExt extends IntHashMap {
}
