/*
 * Holds one shared EMPTY instance; the class declares no fields of its own.
 */
package unnamed;

public final class EmptyHolder extends ComposeHelpers {

   public static final EmptyHolder EMPTY = new EmptyHolder();
}
