/*
 * Single-method interface that maps one value to another, so a lambda can implement it.
 */
package unnamed;

public interface ValueMapper {

    Object apply(Object value);
}
