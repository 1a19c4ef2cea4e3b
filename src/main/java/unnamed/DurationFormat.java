/*
 * Serializable enum with two constants. lazyDefault is computed on first use under PUBLICATION
 * mode, where the initializer may run on more than one thread at once but a single value is kept.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

@Serializable
public enum DurationFormat {
   Short,
   Long;

   public static final FiatBadgeKindCompanion Companion = new FiatBadgeKindCompanion();
   public static final Lazy lazyDefault;

   static {
      StaticInitializer initializer = new StaticInitializer((byte) 25);
      lazyDefault = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   private DurationFormat() {
   }
}
