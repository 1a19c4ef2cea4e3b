/*
 * Exception carrying a byte error type; the Throwable-only constructor sets type 2, and getCause
 * returns null for type 5 while other types return the stored cause.
 */
package unnamed;

public final class TypedException extends Exception {
    public final byte errorType;

    public TypedException(String str, byte b) {
        super(str);
        this.errorType = b;
    }

    public TypedException(String str, Throwable th, byte b) {
        super(str, th);
        this.errorType = b;
    }

    public TypedException(byte b) {
        this.errorType = b;
    }

    public TypedException(Throwable th) {
        super(th);
        this.errorType = (byte)2;
    }

    @Override
    public Throwable getCause() {
        switch (this.errorType) {
            case 5:
                return null;
            default:
                return super.getCause();
        }
    }
}
