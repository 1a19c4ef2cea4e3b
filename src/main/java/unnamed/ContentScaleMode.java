/*
 * Content scale options, each with a fixed int value. UNRECOGNIZED holds -1, outside the 0 to 3
 * range the others use.
 */
package unnamed;

public enum ContentScaleMode implements ProtoEnum {
    UNSPECIFIED_CONTENT_SCALE(0),
    FIT(1),
    CROP(2),
    FILL_BOUNDS(3),
    UNRECOGNIZED(-1);

    public final int value;

    ContentScaleMode(int value) {
        this.value = value;
    }
}
