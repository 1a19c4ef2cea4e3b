/*
 * One shared instance holding a mutable counter and a ValueStore.
 */
package unnamed;

public final class StateHolder2 {

  public static final StateHolder2 INSTANCE = new StateHolder2();
  public int counter;
  public final ValueStore state = new ValueStore();
}
