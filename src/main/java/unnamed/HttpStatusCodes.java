/*
 * Holds a fixed set of seven HTTP status codes as Integer values, exposed as RETRYABLE_CODES.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.Set;

public final class HttpStatusCodes implements HttpFeature {
   public static final Set RETRYABLE_CODES;

   static {
      RETRYABLE_CODES = ArraysKt.toSet(new Integer[]{300, 301, 404, 405, 410, 414, 501});
   }
}
