package unnamed;

public abstract class InputMergerTags {
    /**
     * Tag string built once when the class loads.
     */
    public static final String TAG = hp5.g("InputMerger");
}
