/*
 * Single-method callback that receives a LinkedHashSet, an insertion-ordered set.
 */
package unnamed;

import java.util.LinkedHashSet;

public interface SetConsumer {
  void accept(LinkedHashSet linkedHashSet);
}
