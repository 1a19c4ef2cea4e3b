package unnamed;

import java.util.List;

// List transformation hook with a shared key constant wrapping a unique object.
public interface ListTransformer {
    List transform(List list);

    /**
     * Each run makes a new Object, so this key equals only itself.
     */
    public static final Identifier DEFAULT = createDefault();

    private static Identifier createDefault() {
        Object value = new Object();
        return new Identifier(value);
    }
}
