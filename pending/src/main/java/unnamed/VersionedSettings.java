/*
 * A message holding an int version (field 1) and an optional SettingsParams (field 3), whose
 * presence is tracked by bit 1 of bitField0_. A shared default instance is registered when the
 * class loads, and builders, parsing and dispatch all start from it. dispatch answers the
 * runtime's numbered requests for initialization state, schema, new instance, builder, default
 * instance and parser.
 */
package unnamed;

public final class VersionedSettings extends LiteMessage {
   public static final int PARAMS_FIELD_NUMBER = 3;
   private static volatile MessageParser PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final VersionedSettings DEFAULT_INSTANCE = new VersionedSettings();
   private int bitField0_;
   private SettingsParams params_;
   private int version_;

   static {
      LiteMessage.registerDefault(VersionedSettings.class, DEFAULT_INSTANCE);
   }

   public static SettingsBuilder newBuilder() {
      return (SettingsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionedSettings parseFrom(MessageInput input, ExtensionSet extensions) throws InvalidMessageException {
      return (VersionedSettings)LiteMessage.parseMessage(DEFAULT_INSTANCE, input, extensions);
   }

   public final int getVersion() {
      return this.version_;
   }

   /**
    * Setting params also sets bit 1 to mark it present. getParams falls back to the default params
    * instance when the field was never set.
    */
   public final void setParams(SettingsParams params) {
      this.params_ = params;
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dispatch(int method) {
      switch(MessageMethods.methodIndex(method)) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            // Field names are listed in the order bitField0_, version_, params_ for the schema.
            String[] fields = new String[]{"bitField0_", "version_", "params_"};
            return new MessageSchema(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new VersionedSettings();
         case 4:
            return new SettingsBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER means at most one parser is stored,
            // even when several threads ask at once.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (VersionedSettings.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
      }
   }

   public final SettingsParams getParams() {
      SettingsParams params = this.params_;
      return params == null ? SettingsParams.getDefaultInstance() : params;
   }
}
