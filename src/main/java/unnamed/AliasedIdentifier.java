/*
 * Identifier with a numeric code, an optional alias, a tag set and a source function. The
 * constructor always sets code 398591036 and alias 5, and equality and hash use only the code, so
 * every instance equals every other one.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class AliasedIdentifier {
   public final int code;
   public final Integer alias;
   public final Set tags;
   public final Function0 source;

   @Override
   public String toString() {
      // Prints the code and then the alias part, for example 398591036 with alias 5; the
      // without-alias text appears only when alias is null.
      StringBuilder builder = new StringBuilder();
      Integer alias = this.alias;
      Number value = Long.valueOf((long)this.code);
      String suffix;
      if (alias == null) {
         suffix = " without alias";
      } else {
         suffix = " with alias " + alias.intValue();
      }

      return builder.append(value).append(suffix).toString();
   }

   @Override
   public int hashCode() {
      return Long.hashCode((long)this.code);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof AliasedIdentifier) {
         // Alias, tags and source play no part in equality.
         if ((long)this.code == (long)((AliasedIdentifier)other).code) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   public AliasedIdentifier(Set tags, Function0 source) {
      Integer alias = 5;
      this.code = 398591036;
      this.alias = alias;
      this.tags = tags;
      this.source = source;
   }
}
