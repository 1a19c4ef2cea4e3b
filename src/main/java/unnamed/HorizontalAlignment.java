/*
 * Horizontal alignment constants with numbers 0 to 3, and UNRECOGNIZED carrying -1.
 */
package unnamed;

public enum HorizontalAlignment implements ProtoEnum {
    UNSPECIFIED_HORIZONTAL_ALIGNMENT(0),
    START(1),
    CENTER_HORIZONTALLY(2),
    END(3),
    UNRECOGNIZED(-1);

    public final int value;

    HorizontalAlignment(int i) {
        this.value = i;
    }
}
