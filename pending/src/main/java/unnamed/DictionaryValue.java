/*
 * An ActionItem pairing a dictionary key type with a map of values.
 */
package unnamed;

import java.util.Map;

public final class DictionaryValue implements ActionItem {
   public final DictionaryKeyType key;
   public final Map values;

   public DictionaryValue(DictionaryKeyType key, Map values) {
      this.key = key;
      this.values = values;
   }
}
