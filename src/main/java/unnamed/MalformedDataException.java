/*
 * Final JsonException subtype that only passes its message to the superclass.
 */
package unnamed;

import kotlinx.serialization.json.internal.JsonException;

public final class MalformedDataException extends JsonException {

  public MalformedDataException(String message) {
    super(message);
  }
}
