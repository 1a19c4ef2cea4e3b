/*
 * Records a font family reference, whether it has loaded, and when.
 */
package unnamed;

public final class FontState extends DayMapper {
    public FontFamilyRef fontFamily;
    public boolean loaded;
    public long loadedAt;

    public FontState() {
        super(0);
    }
}
