/*
 * A Resource that is also AutoCloseable, whose close is redeclared without checked exceptions.
 */
package unnamed;

public interface Releasable extends Resource, AutoCloseable {
   @Override
   void close();
}
