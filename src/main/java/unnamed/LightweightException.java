package unnamed;

public final class LightweightException extends ReusableException {
   /**
    * Shared instance whose stack trace is cleared once, making it cheap to throw repeatedly.
    */
   public static final LightweightException CACHED = new LightweightException();

   // Returns a fresh exception when stack traces are captured, otherwise the shared instance.
   public static LightweightException getInstance() {
      return ReusableException.captureTraces ? new LightweightException() : CACHED;
   }

   static {
      CACHED.setStackTrace(ReusableException.EMPTY_TRACE);
   }
}
