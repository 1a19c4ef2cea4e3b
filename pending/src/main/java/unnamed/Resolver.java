/*
 * An abstract base that joins ServiceLocator's lookup by class with AutoCloseable's close.
 * Subclasses must implement both methods.
 */
package unnamed;

public abstract class Resolver implements ServiceLocator, AutoCloseable {
   @Override
   public abstract Object resolve(final Class requestedType);

   @Override
   public abstract void close();
}
