package unnamed;

import kotlin.Lazy;

@SerializableWith
public enum DurationFormat {
   Short,
   Long;

   public static final FiatBadgeKindCompanion Companion = new FiatBadgeKindCompanion();
   public static final Lazy lazyDefault;

   static {
      StaticInitializer initializer = new StaticInitializer((byte) 25);
      lazyDefault = Lazies.lazyOf(LazyMode.PUBLICATION, initializer);
   }

   private DurationFormat() {
   }
}
