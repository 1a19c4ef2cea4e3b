package unnamed;

/**
 * Parse error for malformed input.
 */
public final class MalformedDataException extends ParseError {

  public MalformedDataException(String message) {
    super(message);
  }
}
