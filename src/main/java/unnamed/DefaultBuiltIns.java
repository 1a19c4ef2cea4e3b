/*
 * Provides one shared KotlinBuiltIns instance. It is built eagerly when the class loads, with its
 * own lock-based storage manager, and its built-ins module is created before the instance is
 * published.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DefaultBuiltIns extends KotlinBuiltIns {
   public static final DefaultBuiltIns INSTANCE;

   static {
      DefaultBuiltIns builtIns = new DefaultBuiltIns(new LockBasedStorageManager("DefaultBuiltIns"));
      // The module is created before INSTANCE is assigned, so any reader of INSTANCE gets an
      // instance whose module is already set up.
      builtIns.createBuiltInsModule(false);
      INSTANCE = builtIns;
   }

   public DefaultBuiltIns(LockBasedStorageManager nameId) {
      super(nameId);
   }
}
