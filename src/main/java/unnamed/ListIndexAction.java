/*
 * A function that reads the list element at the given numeric index, discards it and returns null.
 * An out-of-range index throws from List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexAction implements Function1 {
   public final byte kind;
   public final List list;

   public ListIndexAction(List list, byte kind) {
      this.kind = kind;
      this.list = list;
   }

   @Override
   public final Object invoke(Object index) {
      this.list.get(((Number)index).intValue());
      return null;
   }
}
