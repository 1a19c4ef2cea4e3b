/*
 * Builds, once at class load, an array indexed by Lifecycle.Event ordinal that holds case numbers
 * 1 to 7 for the seven listed events, so switch statements can branch on these numbers.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
   // Maps each lifecycle event to its switch case index.
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      // The array is sized from the runtime's own enum, so a constant not listed below keeps the
      // value 0.
      int[] is = new int[Lifecycle.Event.values().length];
      try {
         // Each assignment is guarded so that a constant missing from the runtime enum is skipped
         // instead of failing class initialization.
         is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$LifecycleEvent = is;
   }
}
