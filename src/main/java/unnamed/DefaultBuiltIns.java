package unnamed;

public final class DefaultBuiltIns extends TypeChecks {
   public static final DefaultBuiltIns INSTANCE;

   static {
      // The instance is initialized before publication so users never see it half set up.
      DefaultBuiltIns builtIns = new DefaultBuiltIns(new ModuleName("DefaultBuiltIns"));
      builtIns.initialize();
      INSTANCE = builtIns;
   }

   public DefaultBuiltIns(ModuleName nameId) {
      super(nameId);
   }
}
