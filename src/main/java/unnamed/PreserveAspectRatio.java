/*
 * An immutable pair of an alignment and a scale mode, with two shared presets and value equality.
 * toString writes the alignment, a space and a mode word. Modes 1 and 2 print as meet and slice,
 * and any other mode, such as the 0 in NONE, prints as null.
 */
package unnamed;

public final class PreserveAspectRatio {
    public final ca7 alignment;
    public final int scaleMode;
    public static final PreserveAspectRatio NONE = new PreserveAspectRatio(ca7.none, 0);
    public static final PreserveAspectRatio MEET = new PreserveAspectRatio(ca7.xMidYMid, 1);

    public PreserveAspectRatio(ca7 alignment, int i) {
        super();
        this.alignment = alignment;
        this.scaleMode = i;
    }

    /**
     * hashCode is overridden to match this equality.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && PreserveAspectRatio.class == object.getClass()) {
            PreserveAspectRatio other = (PreserveAspectRatio)object;
            // Alignments are compared with ==, by reference, not with equals.
            if (this.alignment == other.alignment && this.scaleMode == other.scaleMode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null alignment hashes as 0; otherwise, with an alignment hash of 10 and mode 1, the
        // result is 10 * 31 + 1 = 311.
        return (this.alignment == null ? 0 : this.alignment.hashCode()) * 31 + this.scaleMode;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append(this.alignment);
        s.append(" ");
        String mode;
        switch (this.scaleMode) {
            case 1:
                mode = "meet";
                break;
            case 2:
                mode = "slice";
                break;
            default:
                mode = "null";
        }
        s.append(mode);
        return s.toString();
    }
}
