/*
 * Three-part version packed into one int, which drives ordering, equality and hashing; toString
 * gives a dotted text form.
 */
package unnamed;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion DEFAULT = new SemanticVersion(2, 4, 21);
    public final int packed;
    public final byte part1;
    public final byte part2;
    public final byte part3;

    /**
     * Each part must be in 0 to 255, or IllegalArgumentException is thrown. packed is first*65536
     * + second*256 + third, so DEFAULT 2.4.21 packs to 131072 + 1024 + 21 = 132117.
     */
    public SemanticVersion(int i, int i2, int i3) {
        this.part1 = (byte) i;
        this.part2 = (byte) i2;
        this.part3 = (byte) i3;
        if (i < 0 || i >= 256 || i2 < 0 || i2 >= 256 || i3 < 0 || i3 >= 256) {
            String message = "Version components are out of range: " + i + "." + i2 + "." + i3;
            throw new IllegalArgumentException(message.toString());
        }
        this.packed = (i3 * 1) + (i * 65536) + (i2 * 256);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        semanticVersion.getClass();
        // Plain subtraction cannot overflow, because packed never exceeds 16777215 (255.255.255).
        return this.packed - semanticVersion.packed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SemanticVersion ? (SemanticVersion) obj : null) != null && this.packed == ((SemanticVersion) obj).packed;
    }

    public final int hashCode() {
        return this.packed;
    }

    public final String toString() {
        return ((int) this.part1) + "." + ((int) this.part2) + "." + ((int) this.part3);
    }
}
