/*
 * Defines an error type that carries a message and a kind byte, with a shared constant for invalid
 * event data.
 */
package unnamed;

import java.io.Serializable;

public final class ValidationError extends Any {
   public static final ValidationError INVALID_EVENT_DATA = new ValidationError("Event name and data fields cannot be empty. ChainId must be CAIP-2 compliant", (byte) 7);

   public ValidationError(Serializable message, byte kind) {
      super(message, kind);
   }
}
