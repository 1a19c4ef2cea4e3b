/*
 * Caches one Schema per message class in a concurrent map and builds it on a miss. The message
 * info for the class comes from the factory. Its flags select a message-set schema or a regular
 * field schema, and the class's lite or full base selects the matching variant. Concurrent misses
 * may build duplicates, but putIfAbsent keeps the first stored one and every caller gets that
 * instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
   public static final SchemaRegistry DEFAULT = new SchemaRegistry();
   public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
   public final PreferencesEditor schemaFactory = new PreferencesEditor((byte) 2);

   public final Schema getSchema(Class messageType) {
      Checks.checkNotNull("messageType", messageType);
      ConcurrentHashMap cache = this.cache;
      Schema schema = (Schema) cache.get(messageType);
      if (schema == null) {
         Class generatedMessageClass = SchemaSupport.generatedMessageClass;
         boolean isLite = LiteMessage.class.isAssignableFrom(messageType);
         ExtensionSchema noExtensions = null;
         // A class that is not lite must extend the full generated message class whenever that
         // class is available. If the full class is absent, the check is skipped.
         if (!isLite) {
            Class memoryClass = AndroidSupport.memoryClass;
            Class fullMessageClass = SchemaSupport.generatedMessageClass;
            if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(messageType)) {
               Errors.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
               return null;
            }
         }

         MessageInfo info = ((MessageInfoFactory) this.schemaFactory.factory).messageInfoFor(messageType);
         Schema created;
         // Flag bit 2 marks a message-set wire format.
         if ((info.flags & 2) == 2) {
            Class memoryClass = AndroidSupport.memoryClass;
            if (LiteMessage.class.isAssignableFrom(messageType)) {
               UnknownFieldsSchema unknownFields = SchemaSupport.liteUnknownFieldSchema;
               ExtensionSchema extensions = ExtensionSchemas.LITE;
               MessageInstance defaultInstance = info.defaultInstance;
               created = new MessageSetSchema(unknownFields, extensions, defaultInstance);
            } else {
               UnknownFieldsSchema unknownFields = SchemaSupport.fullUnknownFieldSchema;
               ExtensionSchema extensions = ExtensionSchemas.FULL;
               // The full extension schema is required for full message sets. Without it the
               // runtime cannot build the schema and reports a state error.
               if (extensions == null) {
                  Errors.illegalState("Protobuf runtime is not correctly loaded.");
                  return null;
               }
               MessageInstance defaultInstance = info.defaultInstance;
               created = new MessageSetSchema(unknownFields, extensions, defaultInstance);
            }
         } else {
            Class memoryClass = AndroidSupport.memoryClass;
            if (LiteMessage.class.isAssignableFrom(messageType)) {
               // Lite schemas get extension support only when the syntax ordinal is not 1.
               // Otherwise they are given null extensions.
               created = MessageSchema.newSchema(info, NewInstanceSchemas.LITE, ListFieldSchemas.LITE, SchemaSupport.liteUnknownFieldSchema, Syntaxes.ordinalOf(info.getSyntax()) != 1 ? ExtensionSchemas.LITE : noExtensions, MapFieldSchemas.LITE);
            } else {
               NewInstanceSchema newInstances = NewInstanceSchemas.FULL;
               ListFieldSchema listFields = ListFieldSchemas.FULL;
               UnknownFieldsSchema unknownFields = SchemaSupport.fullUnknownFieldSchema;
               ExtensionSchema extensions;
               // The full path follows the same syntax rule and also requires the full extension
               // schema to be available.
               if (Syntaxes.ordinalOf(info.getSyntax()) != 1) {
                  extensions = ExtensionSchemas.FULL;
                  if (extensions == null) {
                     Errors.illegalState("Protobuf runtime is not correctly loaded.");
                     return null;
                  }
               } else {
                  extensions = null;
               }
               created = MessageSchema.newSchema(info, newInstances, listFields, unknownFields, extensions, MapFieldSchemas.FULL);
            }
         }

         // If another thread stored a schema first, that one is returned and the newly built
         // schema is discarded, so each class maps to one schema instance.
         Schema existing = (Schema) cache.putIfAbsent(messageType, created);
         if (existing != null) {
            return existing;
         }
         return created;
      }

      return schema;
   }
}
