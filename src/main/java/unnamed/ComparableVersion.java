/*
 * Orders versions by major number and then by minor number. Name and value are never compared, so
 * two versions with equal numbers but different names compare as 0.
 */
package unnamed;

public final class ComparableVersion implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String value;

    public ComparableVersion(int major, int minor, String name, String value) {
        name.getClass();
        value.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        ComparableVersion other = (ComparableVersion) obj;
        other.getClass();
        // For 2.1 against 2.3 the majors match, and the result is 1 - 3 = -2.
        int majorDiff = this.major - other.major;
        return majorDiff == 0 ? this.minor - other.minor : majorDiff;
    }
}
