/*
 * A code source holding a scanned code string, compared and hashed by that string alone.
 */
package unnamed;

public final class ScanCodeSource implements CodeSource {
    public final String code;

    public ScanCodeSource(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal to another ScanCodeSource only when the codes match. A null code throws
            // NullPointerException here and in hashCode.
            return (obj instanceof ScanCodeSource) && this.code.equals(((ScanCodeSource) obj).code);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoiner.join("FromScan(code=", this.code, ")");
    }
}
