/*
 * Builds a lookup array from GemStatus ordinals to numbered switch cases, with its length taken
 * from GemStatus.values().
 */
package unnamed;

public abstract class GemStatusMappings {
   // maps GemStatus ordinals to switch case labels
   public static final int[] $SwitchMap$unnamed$GemStatus;

   static {
      int[] mapping = new int[GemStatus.values().length];
      try {
         // Ordinal i maps to case i + 1, so ordinal 0 yields 1 and ordinal 12 yields 13. Any slot
         // left unwritten stays 0 and matches no numbered case.
         mapping[0] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[2] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[3] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[4] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[5] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[6] = 7;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[7] = 8;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[8] = 9;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[9] = 10;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[10] = 11;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[11] = 12;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[12] = 13;
      } catch (NoSuchFieldError ignored) {}
      // Published only after every slot has been filled.
      $SwitchMap$unnamed$GemStatus = mapping;
   }
}
