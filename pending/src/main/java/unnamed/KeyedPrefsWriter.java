package unnamed;

/**
 * Stores each preference value in the builder under the key that KeyMapper returns for its int id.
 */
public class KeyedPrefsWriter extends PrefWriter {

    public KeyedPrefsWriter() {
    }

    public KeyedPrefsWriter(PrefsSnapshot snapshot) {
        super(snapshot);
    }

    @Override // unnamed.PrefWriter
    public void apply(int i, PrefValue prefValue) {
        PrefsUtils.put(this.builder, KeyMapper.keyFor(i), prefValue.getValue());
    }
}
